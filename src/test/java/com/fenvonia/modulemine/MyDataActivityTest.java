/*
 * Exercises the profile screen opened from the mine tab. It waits for the member's data to load,
 * edits the nickname through an input dialog, then replaces the photo by feeding a file path back
 * as the picker's result. Each edit is checked on screen and in the member's row on the test
 * server, and the photo also in the cached preferences.
 */
package com.fenvonia.modulemine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulemine.activity.MyDataActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class MyDataActivityTest extends MineTestBase {

    @Test
    public void myDataShowsTheProfileAndSavesEdits() throws IOException {
        MyDataActivity myData = open(mine("student01"), R.id.tv_mine_my_data);
        TextView nickname = myData.findViewById(R.id.tv_my_data_nickname);
        // Waiting until the id field shows the member id gives the load time to finish, so the
        // other fields are then read without waits.
        waitFor(() -> "102".contentEquals(((TextView) myData.findViewById(R.id.tv_my_data_id)).getText()));
        assertEquals("student01", ((TextView) myData.findViewById(R.id.tv_my_data_account)).getText().toString());
        assertEquals("小张", nickname.getText().toString());
        assertEquals("2003-05-20", ((TextView) myData.findViewById(R.id.tv_my_data_birthday)).getText().toString());

        myData.findViewById(R.id.rl_my_data_nickname).performClick();
        MaterialDialog dialog = dialog(MaterialDialog.class);
        dialog.getInputEditText().setText("张三丰");
        // Confirming the dialog sends the new nickname; the test then waits for the label and
        // expects the server row's nickName to match.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        JsonObject member = server.data.find("members", "memberId", "102");
        waitFor(() -> "张三丰".contentEquals(nickname.getText()));
        assertEquals("张三丰", member.get("nickName").getAsString());

        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Pending main-looper work is run first so the icon click lands on a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        myData.findViewById(R.id.rl_my_data_icon).performClick();
        Intent pick = shadowOf(myData).getNextStartedActivity();
        // The picker screen is never run: its result is delivered directly, with the chosen file
        // given as a one-element list under select_result.
        shadowOf(myData).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        // Two waits in turn: the server URL must become an http link, then the same URL must be
        // saved under USERIMG in preferences.
        waitFor(() -> member.get("memberImageUrl").getAsString().startsWith("http"));
        waitFor(() -> member.get("memberImageUrl").getAsString()
                .equals(PreferencesUtils.getString(LCApplication.getInstance(), "USERIMG")));
        // The uploaded URL keeps the temp file's name, e.g. a file created as photo123.jpg yields
        // a URL ending in photo123.jpg.
        assertTrue(member.get("memberImageUrl").getAsString().endsWith(photo.getName()));
    }
}
