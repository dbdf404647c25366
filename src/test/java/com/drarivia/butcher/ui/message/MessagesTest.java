/*
 * Exercises messages from the main screen: the unread flag, the message list fed first from the
 * local table and then from the server, the read-all and delete-all popup, dragging the flag away,
 * and an upgrade of the table's schema. The helpers are chained. flagOnceLoaded waits for the
 * first unread count, and openList opens the list and waits for the server's rows.
 * unreadAfterComingBack pauses and resumes the main screen before reading its flag, so the value
 * reflects what a return to that screen shows after other screens changed the table.
 */
package com.drarivia.butcher.ui.message;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import bean.MessageBean;

import com.drarivia.butcher.Await;
import com.drarivia.butcher.R;
import com.drarivia.butcher.greendao.MessageDaoHelper;
import com.drarivia.butcher.ui.main.MainActivity;
import com.drarivia.butcher.weight.StickyFlagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.drarivia.butcher.Session.controller;
import static com.drarivia.butcher.Session.follow;
import static com.drarivia.butcher.Session.mainScreen;
import static com.drarivia.butcher.Session.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * System messages: the unread flag on the main screen, the message list and its popup, and the
 * local table that keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private static StickyFlagView flagOnceLoaded(MainActivity main) {
        StickyFlagView flag = (StickyFlagView) main.findViewById(R.id.tv_main_message);
        Await.until("the unread count is shown", () -> flag.getVisibility() == View.VISIBLE);
        return flag;
    }

    private static String unreadAfterComingBack(MainActivity main) {
        controller(main).pause().resume();
        StickyFlagView flag = (StickyFlagView) main.findViewById(R.id.tv_main_message);
        // The content description serves as the count; a hidden flag is reported as "none".
        return flag.getVisibility() == View.VISIBLE ? String.valueOf(flag.getContentDescription()) : "none";
    }

    private static ListView openList(MainActivity main) {
        main.findViewById(R.id.ll_main_xitongxiaoxi).performClick();
        MessageActivity messages = follow(main, MessageActivity.class);
        // The pull-to-refresh wrapper holds the real ListView whose rows are checked.
        ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                messages.findViewById(R.id.lv_message)).getRefreshableView();
        // The cached rows show at once; the server's answer replaces them, newest first.
        Dialog loading = ShadowDialog.getLatestDialog();
        // the pull-to-refresh header is the list's first row
        Await.until("the messages are listed", () -> !loading.isShowing() && !list.isLayoutRequested()
                && list.getChildCount() == 4);
        return list;
    }

    private static void popup(MessageActivity messages, int action) {
        messages.findViewById(R.id.tv_bar_right).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The action is clicked inside the latest popup's content view, which holds both the
        // read-all and the delete-all entries.
        popup.getContentView().findViewById(action).performClick();
    }

    @Test
    public void openingAMessageShowsItAndCountsItRead() {
        MainActivity main = mainScreen();
        // Three messages start unread.
        assertEquals("3", flagOnceLoaded(main).getContentDescription());
        // Pausing here lets the later resume act as a return from the message screens.
        controller(main).pause();

        ListView list = openList(main);
        assertEquals("月报新增外省屠宰量", text(list.getChildAt(1).findViewById(R.id.tv_item_message_title)));
        // Position 1 is the first message, because position 0 is the pull-to-refresh header.
        list.performItemClick(list.getChildAt(1), 1, 0);
        MessageItemActivity item = follow((MessageActivity) list.getContext(), MessageItemActivity.class);
        assertEquals("月报新增外省屠宰量", text(item.findViewById(R.id.tv_message_item_title)));
        assertEquals("2024-03-01", text(item.findViewById(R.id.tv_message_item_date)));
        assertEquals("自本月起，生猪月报需按省份填写外省屠宰量，最多四个省份。",
                text(item.findViewById(R.id.tv_message_item_content)));

        // Reading one of three messages leaves 2 unread.
        assertEquals("2", unreadAfterComingBack(main));

        // the list is fetched from the server again: the message read stays read
        openList(main);
        // Refetching the list must not reset the message already read, so the count stays at 2.
        assertEquals("2", unreadAfterComingBack(main));
    }

    @Test
    public void readAllAndDeleteAllFromThePopup() {
        MainActivity main = mainScreen();
        flagOnceLoaded(main);
        ListView list = openList(main);
        MessageActivity messages = (MessageActivity) list.getContext();

        popup(messages, R.id.popup_message_allread);
        // After read-all the flag is hidden.
        assertEquals("none", unreadAfterComingBack(main));

        popup(messages, R.id.popup_message_alldelete);
        // Only data rows are counted: the adapter's count minus header and footer rows must be
        // zero after delete-all.
        assertEquals(0, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    @Test
    public void draggingTheFlagAwayMarksAllRead() {
        MainActivity main = mainScreen();
        StickyFlagView flag = flagOnceLoaded(main);
        long now = SystemClock.uptimeMillis();
        // The drag starts at the flag's centre, moves 400 pixels right and is released there, all
        // within 100 ms.
        float x = flag.getWidth() / 2f;
        float y = flag.getHeight() / 2f;
        flag.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        flag.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x + 400, y, 0));
        flag.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x + 400, y, 0));

        assertEquals(View.GONE, flag.getVisibility());
        // The drag clears unread state in the local table too, not only on the view.
        assertEquals(0, MessageDaoHelper.getInstance(main).getUnReadData().size());
        assertEquals("none", unreadAfterComingBack(main));
    }

    @Test
    public void anUpgradeOfTheDatabaseKeepsTheMessages() {
        // butcher.db as version 1 of the app left it
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("butcher.db"), null);
        // The version 1 table has no IS_DELETE column, yet the kept row is expected to report
        // isDelete as false afterwards.
        old.execSQL("CREATE TABLE \"MESSAGE_BEAN\" (\"_id\" INTEGER PRIMARY KEY ,\"TITLE\" TEXT,"
                + "\"PUBLISH_DATE\" TEXT,\"CONTENT\" TEXT,\"IS_READ\" INTEGER NOT NULL )");
        ContentValues row = new ContentValues();
        row.put("_id", 7);
        row.put("TITLE", "旧消息");
        row.put("PUBLISH_DATE", "2023-05-01");
        row.put("CONTENT", "升级前的消息");
        row.put("IS_READ", 1);
        old.insert("MESSAGE_BEAN", null, row);
        // Marking the file as version 1 means the helper meets an older schema when it opens the
        // file.
        old.setVersion(1);
        old.close();

        // Opening through the helper must carry the one old row over with its title, content and
        // read flag.
        List<MessageBean> kept = MessageDaoHelper.getInstance(RuntimeEnvironment.getApplication()).getAllData();

        assertEquals(1, kept.size());
        assertEquals("旧消息", kept.get(0).getTitle());
        assertEquals("升级前的消息", kept.get(0).getContent());
        assertEquals(true, kept.get(0).getIsRead());
        assertEquals(false, kept.get(0).getIsDelete());
    }
}
