package probe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import testsupport.Backend;
import testsupport.Session;

@RunWith(RobolectricTestRunner.class)
public class LayoutsProbeTest {
    @BeforeClass public static void backend() { Backend.start(); }

    static List<String> out = new ArrayList<>();

    static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); }

    static void find(View v, List<SmartRefreshLayout> l) {
        if (v instanceof SmartRefreshLayout) l.add((SmartRefreshLayout) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), l);
    }

    static void check(String name, Callable<View> open) {
        try {
            View root = open.call();
            idle();
            List<SmartRefreshLayout> l = new ArrayList<>();
            find(root, l);
            StringBuilder sb = new StringBuilder(name + ": opened, srl=" + l.size());
            for (SmartRefreshLayout s : l) {
                boolean[] called = {false};
                s.setOnRefreshListener(r -> called[0] = true);
                sb.append(" st0=").append(s.getState()); s.finishRefresh(0); idle(); sb.append(" st1=").append(s.getState());
                s.autoRefresh(); idle(); sb.append(" st2=").append(s.getState());
                sb.append(" header=").append(s.getRefreshHeader() != null).append(" onRefresh=").append(called[0]);
            }
            out.add(sb.toString());
        } catch (Throwable t) {
            Throwable c = t; while (c.getCause() != null) c = c.getCause();
            out.add(name + ": FAILED " + t + " / " + c); t.printStackTrace(System.out);
        }
    }

    static View act(Class<? extends Activity> c) {
        return Robolectric.buildActivity(c).setup().get().getWindow().getDecorView();
    }

    static View pop(java.util.function.Function<Activity, com.lxj.xpopup.core.BasePopupView> make) {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        com.lxj.xpopup.core.BasePopupView v = make.apply(a);
        new com.lxj.xpopup.XPopup.Builder(a).asCustom(v).show();
        idle();
        return v;
    }

    static View frag(Fragment f) {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idle();
        return f.getView();
    }

    static void loads(String name, Callable<View> open) {
        try {
            View root = open.call();
            List<SmartRefreshLayout> l = new ArrayList<>();
            find(root, l);
            SmartRefreshLayout s = l.get(0);
            boolean[] began = {false};
            for (int i = 0; i < 50 && !(began[0] && s.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None); i++) {
                if (s.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) began[0] = true;
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            out.add(name + ": LOAD refreshed=" + began[0] + " finished=" + (s.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None));
        } catch (Throwable t) {
            out.add(name + ": LOAD FAILED " + t);
        }
    }

    @Test
    public void inflates() {
        android.view.LayoutInflater inf = android.view.LayoutInflater.from(org.robolectric.RuntimeEnvironment.getApplication());
        int[] ls = {com.bcm.hiface.R.layout.activity_withdraw_detail, com.bcm.hiface.R.layout.activity_release_news,
                com.bcm.hiface.R.layout.showlive_online_audience_fragment, com.bcm.hiface.R.layout.activity_bind_invite_code_apply,
                com.bcm.hiface.R.layout.activity_conversation_manager};
        for (int l : ls) {
            try {
                Object b = androidx.databinding.DataBindingUtil.inflate(inf, l, null, false);
                out.add("inflate " + l + " -> " + b.getClass().getSimpleName());
            } catch (Throwable t) { out.add("inflate " + l + " FAILED " + t); }
        }
        try { out.add("comment " + com.zy.gamapp.databinding.DialogCommentListBinding.inflate(inf).smartRefreshLayout); } catch (Throwable t) { out.add("comment FAILED " + t); }
        try { out.add("closefr " + com.zy.gamapp.databinding.DialogCloseFriendsBinding.inflate(inf).refreshLayout); } catch (Throwable t) { out.add("closefr FAILED " + t); }
        for (String s : out) System.out.println("PROBE " + s);
    }

    @Test
    public void loads() {
        Session.login("13900009902", 2);
        loads("BindInviteDetails", () -> act(com.zy.gamapp.ui.mine.invite.BindInviteDetailsActivity.class));
        loads("BanTalkF", () -> frag(com.zy.gamapp.ui.live.fragment.BanTalkFragment.newInstance("1")));
        loads("BlackListF", () -> frag(com.zy.gamapp.ui.live.fragment.BlackListFragment.newInstance()));
        loads("PopularityF", () -> frag(com.zy.gamapp.ui.live.fragment.PopularityFragment.Companion.newInstance("1", 1)));
        for (String s : out) System.out.println("PROBE " + s);
    }

    @Test
    public void probe() {
        Session.login("13900009901", 1);
        check("BindInviteDetails", () -> act(com.zy.gamapp.ui.mine.invite.BindInviteDetailsActivity.class));
        check("BindInviteCodeApply", () -> act(com.zy.gamapp.ui.mine.invite.BindInviteCodeApplyActivity.class));
        check("ConversationManager", () -> act(com.zy.gamapp.ui.chat.conversation.ConversationManagerActivity.class));
        check("MyLike", () -> act(com.zy.gamapp.ui.mine.myLike.MyLikeActivity.class));
        check("NewMyDynamic", () -> act(com.zy.gamapp.ui.dynamic.NewMyDynamicActivity.class));
        check("OnlineNotification", () -> act(com.zy.gamapp.ui.chat.conversation.OnlineNotificationActivity.class));
        check("Visitors", () -> act(com.zy.gamapp.ui.mine.wholookme.VisitorsActivity.class));
        check("WhoLikeMe", () -> act(com.zy.gamapp.ui.mine.wholikeme.WhoLikeMeActivity.class));
        check("MyMedals", () -> act(com.zy.gamapp.ui.mine.medalwall.MyMedalsActivity.class));
        check("StarMoveRecord", () -> act(com.zy.gamapp.ui.mine.medalwall.StarMoveRecordActivity.class));
        check("CloseFriendsF", () -> frag(new com.zy.gamapp.ui.chat.conversation.CloseFriendsFragment()));
        check("FansF", () -> frag(new com.zy.gamapp.ui.chat.conversation.FansFragment()));
        check("FollowFriendsF", () -> frag(new com.zy.gamapp.ui.chat.conversation.FollowFriendsFragment()));
        check("CallRecordF", () -> frag(new com.zy.gamapp.ui.chat.conversation.CallRecordFragment()));
        check("FindChildF", () -> frag(new com.zy.gamapp.ui.dynamic.dynamic.FindChildFragment()));
        check("LoveStoryF", () -> frag(com.zy.gamapp.ui.dynamic.loveStory.LoveStoryFragment.newInstance(2)));
        check("NewMyDynamicF", () -> frag(com.zy.gamapp.ui.home.details.NewMyDynamicFragment.newInstance()));
        check("UserVideoListF", () -> frag(com.zy.gamapp.ui.video.UserVideoListFragment.newInstance(true, true)));
        check("LiveRoomManagerF", () -> frag(com.zy.gamapp.ui.live.fragment.LiveRoomManagerFragment.newInstance("1", "1")));
        check("BanTalkF", () -> frag(com.zy.gamapp.ui.live.fragment.BanTalkFragment.newInstance("1")));
        check("BlackListF", () -> frag(com.zy.gamapp.ui.live.fragment.BlackListFragment.newInstance()));
        check("LiveRankAudienceF", () -> frag(com.zy.gamapp.ui.live.fragment.LiveRankAudienceFragment.newInstance("1", "1", false, "1")));
        check("PopularityF", () -> frag(com.zy.gamapp.ui.live.fragment.PopularityFragment.Companion.newInstance("1", 1)));
        check("FamilyRecruitF", () -> frag(new com.zy.gamapp.family.FamilyRecruitFragment()));
        check("LiveListF", () -> frag(com.zy.gamapp.ui.live.fragment.LiveListFragment.newInstance(false)));
        check("CloseFriendsDialog", () -> pop(a -> new com.zy.gamapp.dialogs.CloseFriendsDialog(a)));
        check("TalkTagDialog", () -> pop(a -> new com.zy.gamapp.dialogs.TalkTagDialog(a)));
        check("DonorDialog", () -> pop(a -> new com.zy.gamapp.ui.live.dialog.LiveRoomDonorListDialog(a)));
        check("NearByF", () -> frag(new com.zy.gamapp.ui.home.homefragment.NearByFragment()));
        check("BeautyMaleF", () -> frag(new com.zy.gamapp.ui.home.homefragment.BeautyMaleUserFragment()));
        check("DynamicNotifyCenter", () -> act(com.zy.gamapp.ui.dynamic.dynamic.DynamicNotifyCenterActivity.class));
        for (String s : out) System.out.println("PROBE " + s);
    }
}
