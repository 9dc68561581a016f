/*
 * Supplies the load-more footer the quick adapter shows at a list's end: it inflates the library's
 * own footer layout and returns its four state views by their library ids, so the adapter can
 * switch between them.
 */
package widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** The lists' load-more footer: the library's loading, done, end and failed views. */
public class LoadMoreEndView extends BaseLoadMoreView {
    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        // The layout is the library's, and the four getters below rely on its ids being present in
        // it.
        View view = AdapterUtilsKt.getItemView(parent, com.chad.library.R.layout.brvah_quick_view_load_more);
        // In a pager (the video moments' ViewPager2) every item, the footer too, fills the page.
        if (parent.getParent() instanceof ViewPager2) {
            // RecyclerView.LayoutParams replace the inflated ones because ViewPager2 requires
            // every page, the footer included, to match its parent and throws otherwise.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        return holder.getView(com.chad.library.R.id.load_more_loading_view);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return holder.getView(com.chad.library.R.id.load_more_load_complete_view);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        return holder.getView(com.chad.library.R.id.load_more_load_end_view);
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return holder.getView(com.chad.library.R.id.load_more_load_fail_view);
    }
}
