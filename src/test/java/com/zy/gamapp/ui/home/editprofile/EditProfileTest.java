package com.zy.gamapp.ui.home.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import localserver.Store;
import testsupport.Backend;
import testsupport.Screens;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @After
    public void stopTimers() {
        TimerDispatchHelper.getInstance().clearTimer();
    }

    /** The edit screen as the mine tab opens it, once it shows the profile's nickname. */
    static NewEditProfileActivity openEditor(String nickName) {
        NewEditProfileActivity editor = Robolectric.buildActivity(NewEditProfileActivity.class,
                NewEditProfileActivity.buildIntent(RuntimeEnvironment.getApplication(), "PreviewActivity")).setup().get();
        Backend.waitFor("the profile", () -> nickName.equals(editor.binding.nicknameItem.getRightText()));
        return editor;
    }

    /** A view of the popup showing over the activity (in its window or in a dialog). */
    static View popupView(Activity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return view != null || dialog == null ? view : dialog.findViewById(id);
    }

    /**
     * A new nickname (emoji included) is saved, and a new edit screen reads it back; a saved
     * declaration shows as typed, not as the encoded text sent.
     */
    @Test
    public void nicknameEditIsSavedAndReadBack() {
        Store.User me = Session.login("13800001201", 2);
        NewEditProfileActivity editor = openEditor(me.str("nickName"));

        Screens.click(editor.binding.nicknameItem);
        ((EditText) popupView(editor, R.id.ed_label)).setText("晴天🌞");
        Screens.click(popupView(editor, R.id.tv_add));
        Backend.waitFor("the saved nickname", () -> "晴天🌞".equals(editor.userProfileInfo.getUserBase().getNickName()));

        Screens.click(editor.binding.declarationRl);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.declaration_et)).setText("周末一起去爬山");
        Screens.click(input.findViewById(R.id.save_btn));
        Backend.waitFor("the saved declaration", () -> "周末一起去爬山".equals(editor.userProfileInfo.getUserBase().getDeclaration()));
        assertEquals("周末一起去爬山", editor.binding.declarationTv.getText().toString());
        // the profile the self-introduction resends carries both
        assertEquals("晴天🌞", editor.userProfileInfo.getUserBase().getNickName());
        editor.finish();

        openEditor("晴天🌞");
    }

    /** A saved declaration with an emoji opens in the declaration editor without it, the cursor at its end. */
    @Test
    public void aDeclarationWithAnEmojiOpensInItsEditor() {
        Store.User me = Session.login("13800009601", 2);
        synchronized (Backend.store()) {
            me.base.addProperty("declaration", "周末爬山🌞");
        }
        NewEditProfileActivity editor = openEditor(me.str("nickName"));
        Screens.click(editor.binding.declarationRl);
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.declaration_et);
        assertEquals("周末爬山", input.getText().toString());
        assertEquals(4, input.getSelectionEnd());
    }

    /** A height saved on the edit page stays when the self-introduction (which resends the user base it is handed) is sent. */
    @Test
    public void aSavedHeightStaysAfterTheIntroductionIsSent() {
        Store.User me = Session.login("13800001207", 2);
        NewEditProfileActivity editor = openEditor(me.str("nickName"));
        Screens.click(editor.binding.heightItem);
        Screens.click(popupView(editor, R.id.next_step));
        String height = editor.binding.heightItem.getRightText();
        Backend.waitFor("the saved height", () -> {
            synchronized (Backend.store()) {
                return !height.isEmpty() && height.equals(me.str("highly"));
            }
        });
        Backend.waitFor("the saved height in the page's profile", () -> height.equals(editor.userProfileInfo.getUserBase().getHighly()));
        Robolectric.buildActivity(IntroduceYourselfActivity.class, IntroduceYourselfActivity.createIntent(
                RuntimeEnvironment.getApplication(), editor.userProfileInfo)).setup().get().submitProfile("很高兴认识大家");
        Backend.waitFor("the introduction at the server", () -> {
            synchronized (Backend.store()) {
                return "很高兴认识大家".equals(me.str("introduceContent"));
            }
        });
        synchronized (Backend.store()) {
            assertEquals(height, me.str("highly"));
        }
    }

    /** With no self-introduction sent, none is under review: the introduction row shows no review state. */
    @Test
    public void noIntroductionSentIsNoneUnderReview() {
        Store.User me = Session.login("13800001202", 2);
        NewEditProfileActivity editor = openEditor(me.str("nickName"));
        assertEquals(-1, editor.introduceState);
        assertEquals("", editor.binding.introduceStatusTv.getText().toString());
    }

    /** A voice signature recorded on the device is uploaded with its length and published; the edit screen's row then shows it. */
    @Test
    public void aRecordedVoiceSignatureIsPublished() {
        Store.User me = Session.login("13800001203", 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceSignatureActivity screen = Robolectric.buildActivity(VoiceSignatureActivity.class).setup().get();
        Screens.click(screen.findViewById(R.id.start_record_btn));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Screens.click(screen.findViewById(R.id.recording_layout));
        Screens.click(screen.findViewById(R.id.submit_recording_img));
        Backend.waitFor("the published signature", () -> {
            synchronized (Backend.store()) {
                return !me.str("voiceSignUrl").isEmpty();
            }
        });
        long seconds;
        synchronized (Backend.store()) {
            seconds = me.base.get("voiceDuration").getAsLong();
        }
        assertTrue(seconds >= 5);
        NewEditProfileActivity editor = openEditor(me.str("nickName"));
        assertEquals("换一个", editor.binding.goRecordingTv.getText().toString());
        assertEquals(seconds + "\"", editor.binding.audioContainer.audioNameTv.getText().toString());
    }

    /** A stored hometown whose province the list lacks opens its picker rather than crashing the editor. */
    @Test
    public void aHometownOutsideTheProvinceListOpensItsPicker() {
        Store.User me = Session.login("13800009803", 2);
        synchronized (Backend.store()) {
            me.base.addProperty("homeAddress", "香港-中环");
        }
        NewEditProfileActivity editor = openEditor(me.str("nickName"));
        Screens.click(editor.binding.hometownItem);
        String hint = "选择自己的家乡，让TA更了解你";
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screens.text(editor.getWindow().getDecorView(), hint) != null
                || dialog != null && Screens.text(dialog.getWindow().getDecorView(), hint) != null);
    }

    /** Whether the view shows wholly inside its window (the phone's screen). */
    static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.isShown() && view.getWidth() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= view.getRootView().getWidth() && at[1] + view.getHeight() <= view.getRootView().getHeight();
    }

    /**
     * The voice signature recorder shows its back, the start button with 点击开始录制 under it and, once
     * recorded, play (then stop), 重新录制 and 保存, all on the phone's screen; its back closes it.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theVoiceSignatureRecorderShowsItsControls() {
        Session.login("13800001205", 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceSignatureActivity screen = Robolectric.buildActivity(VoiceSignatureActivity.class).setup().get();
        View start = screen.findViewById(R.id.start_record_btn);
        View hint = screen.findViewById(R.id.recording_limit_tv);
        assertTrue(onScreen(screen.findViewById(R.id.iv_back)) && onScreen(start) && onScreen(hint));
        int[] s = new int[2], h = new int[2];
        start.getLocationInWindow(s);
        hint.getLocationInWindow(h);
        assertTrue("the hint under the button", h[1] >= s[1] + start.getHeight()
                && Math.abs(s[0] + start.getWidth() / 2 - (h[0] + hint.getWidth() / 2)) <= 1);

        Screens.click(start);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertTrue(onScreen(screen.findViewById(R.id.recording_layout)));
        Screens.click(screen.findViewById(R.id.recording_layout));
        for (int id : new int[]{R.id.play_img, R.id.re_recording_img, R.id.re_recording_tv, R.id.submit_recording_img, R.id.submit_recording_tv}) {
            assertTrue(screen.getResources().getResourceEntryName(id), onScreen(screen.findViewById(id)));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the audition starts by itself
        assertTrue(onScreen(screen.findViewById(R.id.stop_img)));

        Screens.click(screen.findViewById(R.id.iv_back));
        assertTrue(screen.isFinishing());
    }

    /** The voice signature's sample card shows one of the operator's sample texts, and 换一换 shows another. */
    @Test
    public void theVoiceSampleChangesOnRequest() {
        Session.login("13600080701", 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceSignatureActivity screen = Robolectric.buildActivity(VoiceSignatureActivity.class).setup().get();
        TextView sample = screen.findViewById(R.id.record_example_tv);
        Backend.waitFor("a sample text", () -> sample.getText().length() > 0);
        String first = sample.getText().toString();
        Screens.click(screen.findViewById(R.id.random_txt_tv));
        Backend.waitFor("another sample text", () -> sample.getText().length() > 0 && !first.contentEquals(sample.getText()));
    }

    /** The self-introduction's 提交 stands clear of the screen's edge, and its box has its word, which ticks it. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theIntroductionShowsSubmitAndTheSyncWord() {
        Session.login("13800001206", 2);
        IntroduceYourselfActivity screen = Robolectric.buildActivity(IntroduceYourselfActivity.class,
                IntroduceYourselfActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        View submit = screen.findViewById(R.id.toolbar_tv_menu);
        int[] at = new int[2];
        submit.getLocationInWindow(at);
        assertTrue("提交 clear of the edge", onScreen(submit) && at[0] + submit.getWidth() <= submit.getRootView().getWidth()
                - 8 * screen.getResources().getDisplayMetrics().density);
        View word = screen.findViewById(R.id.sync_dynamic_tv);
        assertEquals("同步到动态", ((TextView) word).getText().toString());
        assertTrue(onScreen(word) && onScreen(screen.findViewById(R.id.sync_dynamic_cb)));
        Screens.click(word);
        assertTrue(!screen.binding.syncDynamicCb.isChecked() && !screen.syncDynamic);

        Screens.click(screen.findViewById(R.id.toolbar_back_all));
        assertTrue(screen.isFinishing());
    }

    /** 小编专访 lists the operator's questions; the answer to the first reaches the server and shows on its row. */
    @Test
    public void anInterviewQuestionIsAnswered() {
        Store.User me = Session.login("13800001204", 2);
        InterviewActivity screen = Robolectric.buildActivity(InterviewActivity.class,
                InterviewActivity.createIntent(RuntimeEnvironment.getApplication(), new ArrayList<>())).setup().get();
        Backend.waitFor("the questions", () -> !screen.interviews.isEmpty()
                && screen.interviewRecycler.findViewHolderForAdapterPosition(0) != null);
        Screens.click(screen.interviewRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.answer_btn));
        ((EditText) popupView(screen, R.id.answer_et)).setText("去海边散步");
        Screens.click(popupView(screen, R.id.save_btn));
        int question = screen.interviews.get(0).getQuestionId();
        Backend.waitFor("the answer at the server", () -> {
            synchronized (Backend.store()) {
                return "去海边散步".equals(Backend.store().<Map<Long, Map<Integer, String>>>table("home.interviews", HashMap::new)
                        .getOrDefault(me.id, new HashMap<>()).get(question));
            }
        });
        Backend.waitFor("the answer on its row", () -> "去海边散步".equals(screen.interviews.get(0).getContent()));
    }
}
