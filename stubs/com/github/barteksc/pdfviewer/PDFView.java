// Stand-in for AndroidPdfViewer's PDFView, whose native renderer cannot load here: it shows the
// loaded file's name and size instead of rendering its pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;

public class PDFView extends RelativeLayout {
    private final TextView textView;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        public void load() {
            textView.setText(file.getName() + "\n" + file.length() + " bytes");
        }
    }
}
