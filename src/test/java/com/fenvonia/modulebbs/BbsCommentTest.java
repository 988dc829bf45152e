/*
 * Runs one full comment round on the board tab of the main screen: tapping a post's comment count
 * opens the comment bar, and sending text adds the comment under the post, raises the count from 0
 * to 1 and hides the bar. row and texts find a post row by any text inside it, including its
 * comment lines.
 */
package com.fenvonia.modulebbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.test.AppTestBase;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** A member comments on a post of the board tab through its comment count. */
@Config(qualifiers = "w400dp-h2400dp")
public class BbsCommentTest extends AppTestBase {

    @Test
    public void memberCommentsOnAPost() {
        // Index 2 both opens the main screen on the board tab and picks that tab's fragment.
        View board = tabFragment(mainScreen("student01", 2), 2).getView();
        RecyclerView feed = board.findViewById(R.id.rv_bbs);
        waitFor(() -> row(feed, "今天的实训课学会了对刀") != null);
        TextView count = row(feed, "今天的实训课学会了对刀").findViewById(R.id.tv_comment_count);
        // The post starts with no comments.
        assertEquals("0", count.getText().toString());

        count.performClick();
        assertTrue(visible(board.findViewById(R.id.rl_comment)));
        ((EditText) board.findViewById(R.id.et_comment)).setText("对刀前先回零");
        board.findViewById(R.id.tv_send).performClick();
        // The new comment appears inside the post row as the author's name, a full-width colon and
        // the text.
        waitFor(() -> row(feed, "张同学：对刀前先回零") != null);
        assertEquals("1", ((TextView) row(feed, "今天的实训课学会了对刀").findViewById(R.id.tv_comment_count)).getText().toString());
        assertFalse(visible(board.findViewById(R.id.rl_comment)));
    }

    /** The post row of the feed that shows the text (in the post or its comments), or null. */
    private static View row(RecyclerView feed, String text) {
        // Only attached children are searched, so the post has to be laid out; the tall screen
        // from the class's @Config keeps the feed rows on screen.
        for (int i = 0; i < feed.getChildCount(); i++) {
            View row = feed.getChildAt(i);
            // Rows without tv_bbs_content, such as empty-state rows, are skipped; matching is a
            // substring test over all texts, so a comment's text also finds its post.
            if (row.findViewById(R.id.tv_bbs_content) != null && texts(row).contains(text)) {
                return row;
            }
        }
        return null;
    }

    private static String texts(View view) {
        // Each TextView adds its text plus a newline, depth first; a row with post text "A" and
        // comment "B" gives "A\nB\n", so a search text cannot span two views unless it contains
        // the newline.
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
