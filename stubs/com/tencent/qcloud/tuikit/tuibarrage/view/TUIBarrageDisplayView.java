// Stand-in for the TUI barrage module (app fork) view of this name, which the tree lacks: the barrage list of
// a live room. Written from the app's callers. Lines are rendered with the module's strategies of the tree
// (view/strategy: name, then message) or from their html text; a tap on a name / @ posts the line's
// LiveMessageDataModel on EventBus (done by the strategies), a tap on an html link posts an HtmlModel.
// The view registers with TUIBarragePresenter while attached, so it shows the room's barrages.
package com.tencent.qcloud.tuikit.tuibarrage.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuibarrage.model.HtmlModel;
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter;
import com.tencent.qcloud.tuikit.tuibarrage.view.strategy.LiveMessageTextSpanMessageStrategy;
import com.tencent.qcloud.tuikit.tuibarrage.view.strategy.LiveMessageTextSpanNameStrategy;
import com.tencent.qcloud.tuikit.tuibarrage.widget.html.HtmlGetter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TUIBarrageDisplayView extends FrameLayout implements ITUIBarrageDisplayView {
    /** Lines kept; older ones are dropped. */
    private static final int MAX_LINES = 200;

    private final RecyclerView recyclerView;
    private final LineAdapter adapter = new LineAdapter();
    private final LiveMessageTextSpanNameStrategy nameStrategy = new LiveMessageTextSpanNameStrategy();
    private final LiveMessageTextSpanMessageStrategy messageStrategy = new LiveMessageTextSpanMessageStrategy();
    private boolean destroyed;

    public TUIBarrageDisplayView(Context context) {
        this(context, null);
    }

    public TUIBarrageDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!destroyed) TUIBarragePresenter.getInstance().addDisplayView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        TUIBarragePresenter.getInstance().removeDisplayView(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void receiveBarrage(TUIBarrageModel model) {
        if (model == null) return;
        LiveMessageDataModel line = toLine(model);
        CharSequence text;
        if (!TextUtils.isEmpty(model.htmlContent)) {
            text = htmlText(model.htmlContent, line.getName());
        } else {
            text = render(line);
        }
        Line shown = new Line(line, text, model.extInfo == null ? null : model.extInfo.get("bgColor"));
        append(shown);
        // A line of the room's history (BridgeHelper.transform) names its sender's IM account only: the line is
        // drawn again with the account's name.
        if (TextUtils.isEmpty(line.getName()) && !TextUtils.isEmpty(line.getUserId()) && TextUtils.isEmpty(model.htmlContent)) {
            V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(line.getUserId()), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMUserFullInfo> users) {
                    line.setName(users.get(0).getNickName());
                    int at = adapter.lines.indexOf(shown);
                    if (at >= 0) adapter.lines.set(at, new Line(line, render(line), shown.bgColor));
                    if (at >= 0) adapter.notifyItemChanged(at);
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }
    }

    @Override
    public void addMessage(LiveMessageDataModel line) {
        if (line == null) return;
        append(new Line(line, render(line), null));
    }

    /** Lines shown, oldest first. */
    public List<CharSequence> getLines() {
        List<CharSequence> out = new ArrayList<>();
        for (Line l : adapter.lines) out.add(l.text);
        return out;
    }

    public void scrollBottom() {
        if (adapter.getItemCount() > 0) recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    /** Stops showing barrages and clears the list. */
    public void destroy() {
        destroyed = true;
        TUIBarragePresenter.getInstance().removeDisplayView(this);
        adapter.lines.clear();
        adapter.notifyDataSetChanged();
    }

    private void append(Line line) {
        if (destroyed) return;
        adapter.lines.add(line);
        if (adapter.lines.size() > MAX_LINES) {
            adapter.lines.remove(0);
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemInserted(adapter.lines.size() - 1);
        }
        scrollBottom();
    }

    private CharSequence render(LiveMessageDataModel line) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        nameStrategy.spanAppend(line, sb.length(), sb);
        messageStrategy.spanAppend(line, sb.length(), sb);
        return sb;
    }

    private CharSequence htmlText(String html, String userName) {
        TextView holder = new TextView(getContext());
        Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, new HtmlGetter(holder), null);
        SpannableStringBuilder sb = new SpannableStringBuilder(spanned);
        for (URLSpan url : sb.getSpans(0, sb.length(), URLSpan.class)) {
            int start = sb.getSpanStart(url);
            int end = sb.getSpanEnd(url);
            sb.removeSpan(url);
            sb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    EventBus.getDefault().post(new HtmlModel(url, userName));
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    private static LiveMessageDataModel toLine(TUIBarrageModel model) {
        LiveMessageDataModel line = new LiveMessageDataModel();
        java.util.Map<String, String> ext = model.extInfo;
        String atUserId = ext == null ? null : ext.get("atUserId");
        int type = TextUtils.isEmpty(atUserId) ? LiveMessageDataModel.Companion.getTYPE_MESSAGE()
                : LiveMessageDataModel.Companion.getTYPE_AT_USER();
        line.setType(type);
        line.setCode(type);
        line.setMessage(model.message);
        if (ext != null) {
            line.setName(ext.get("userName"));
            line.setUserId(ext.get("userId"));
            line.setAtUserId(atUserId);
            line.setAtUserValue(ext.get("atUserValue"));
            line.setAnchorValue(ext.get("anchorValue"));
            String fans = ext.get("fansLevel");
            line.setFansLevel(TextUtils.isEmpty(fans) ? "0" : fans);
        }
        return line;
    }

    private static final class Line {
        final LiveMessageDataModel model;
        final CharSequence text;
        final String bgColor;

        Line(LiveMessageDataModel model, CharSequence text, String bgColor) {
            this.model = model;
            this.text = text;
            this.bgColor = bgColor;
        }
    }

    private static final class LineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<Line> lines = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            tv.setTextColor(Color.WHITE);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Line line = lines.get(position);
            TextView tv = (TextView) holder.itemView;
            tv.setText(line.text);
            int bg = Color.TRANSPARENT;
            if (!TextUtils.isEmpty(line.bgColor)) {
                try {
                    bg = Color.parseColor(line.bgColor);
                } catch (IllegalArgumentException ignored) {
                }
            }
            tv.setBackgroundColor(bg);
        }

        @Override
        public int getItemCount() {
            return lines.size();
        }
    }
}
