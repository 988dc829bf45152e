/*
 * Draws a small clock face: a circular border, a minute hand, a second hand and a white centre
 * dot, all but the dot in one color. Each onDraw recomputes centre, radius and hand lengths from
 * the current size, turns the stored minute and second into clockwise angles from 12 o'clock, and
 * gets each hand's tail and tip from calculatePoint. setTime swaps color, minute and second but
 * does not itself trigger a redraw.
 */
package com.fenvonia.modulecourse.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ClockView extends View {

    /**
     * 边框的粗细
     */
    private static final int BORDER_WIDTH = 6;
    /**
     * 秒针长度
     */
    private float secondPointerLength;
    /**
     * 分针长度
     */
    private float minutePointerLength;
    /**
     * 画笔颜色
     */
    private int paintColor = 0xfff7cc56;
    /**
     * 表盘中心点X坐标
     */
    private int centerX;
    /**
     * 表盘中心点Y坐标
     */
    private int centerY;
    /**
     * 表盘半径
     */
    private int radius;
    /**
     * 指针越过圆心的尾部长度
     */
    private static final int POINT_BACK_LENGTH = 15;
    /**
     * Shown until setTime is called; each value is a position out of 60 on the dial.
     */
    private int minute = 17;
    private int second = 35;

    public ClockView(Context context) {
        super(context);
    }

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the smaller side less 3, so half of the 6 px border stroke still fits inside; a
        // 200x100 view gives radius 47 and centre (100, 50).
        radius = Math.min(getHeight() / 2, getWidth() / 2) - 3;
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        // Second hand is 80% of the radius and minute hand 60%: 37.6 and 28.2 for radius 47.
        secondPointerLength = radius * 0.8f;
        minutePointerLength = radius * 0.6f;

        //绘制圆形边框
        Paint paint = new Paint();
        paint.setColor(paintColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(BORDER_WIDTH);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);


        // 分钟数
        Paint paint3 = new Paint();
        paint3.setColor(paintColor);
        paint3.setAntiAlias(true);
        paint3.setStrokeWidth(7);

        // 秒数
        Paint paint4 = new Paint();
        paint4.setColor(paintColor);
        paint4.setAntiAlias(true);
        paint4.setStrokeWidth(5);

        //绘制指针

        //绘制分钟
        float[] pointer3 = calculatePoint(minute / 60f * 360, minutePointerLength);
        // Minute 17 maps to 17/60 of 360 = 102 degrees, which falls in the second branch of
        // calculatePoint; second 35 maps to 210 degrees, the third branch.
        canvas.drawLine(pointer3[0], pointer3[1], pointer3[2], pointer3[3], paint3);

        //绘制秒
        float[] pointer4 = calculatePoint(second / 60f * 360, secondPointerLength);
        canvas.drawLine(pointer4[0], pointer4[1], pointer4[2], pointer4[3], paint4);

        //填充圆形
        Paint paint5 = new Paint();
        paint5.setColor(0xffffffff);
        // Drawn last so the dot covers where the two hands meet at the centre.
        canvas.drawCircle(centerX, centerY, 2, paint5);
    }

    /**
     * 计算指针的起点和终点坐标：0、1为尾部起点，2、3为指针末端。
     *
     * @param angle 角度
     * @param l     指针长度
     * @return 起点和终点坐标
     */
    private float[] calculatePoint(float angle, float l) {
        double tan;
        float[] result = new float[4];
        // Each branch subtracts its quadrant start so sin and cos work on 0 to 90 degrees; the tip
        // moves clockwise on screen, where y grows downward, and the tail points the opposite way.
        // For 102 degrees the second branch uses 12: tip at centre plus (cos 12°·l, sin 12°·l),
        // right of and slightly below centre.
        if (angle <= 90) {
            tan = angle * Math.PI / 180;
            result[0] = centerX - (float) Math.sin(tan) * POINT_BACK_LENGTH;
            result[1] = centerY + (float) Math.cos(tan) * POINT_BACK_LENGTH;
            result[2] = centerX + (float) Math.sin(tan) * l;
            result[3] = centerY - (float) Math.cos(tan) * l;
        } else if (angle <= 180) {
            tan = (angle - 90) * Math.PI / 180;
            result[0] = centerX - (float) Math.cos(tan) * POINT_BACK_LENGTH;
            result[1] = centerY - (float) Math.sin(tan) * POINT_BACK_LENGTH;
            result[2] = centerX + (float) Math.cos(tan) * l;
            result[3] = centerY + (float) Math.sin(tan) * l;
        } else if (angle <= 270) {
            tan = (angle - 180) * Math.PI / 180;
            result[0] = centerX + (float) Math.sin(tan) * POINT_BACK_LENGTH;
            result[1] = centerY - (float) Math.cos(tan) * POINT_BACK_LENGTH;
            result[2] = centerX - (float) Math.sin(tan) * l;
            result[3] = centerY + (float) Math.cos(tan) * l;
        } else if (angle <= 360) {
            tan = (angle - 270) * Math.PI / 180;
            result[0] = centerX + (float) Math.cos(tan) * POINT_BACK_LENGTH;
            result[1] = centerY + (float) Math.sin(tan) * POINT_BACK_LENGTH;
            result[2] = centerX - (float) Math.cos(tan) * l;
            result[3] = centerY - (float) Math.sin(tan) * l;
        }
        return result;
    }

    public void setTime(int paintColor, int minute, int second) {
        this.paintColor = paintColor;
        this.minute = minute;
        this.second = second;
    }
}
