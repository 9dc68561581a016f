/*
 * Binds each blessing on a story to a row of the item_blessing layout. It fills in the nickname,
 * the blessing text and the creation time, and loads the author's avatar as a circle. Implementing
 * the load-more module lets the list page in further blessings.
 */
package app.story;

import android.widget.ImageView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.LoveStoryResponse;
import com.zy.gamapp.utils.DateUtils;
import com.zy.gamapp.utils.ImageLoader2;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class BlessingAdapter extends BaseQuickAdapter<LoveStoryResponse.StoryBlessing, BaseViewHolder> implements LoadMoreModule
{
	public BlessingAdapter ()
	{
		super( R.layout.item_blessing );
	}
	
	@Override
	public void convert( BaseViewHolder holder, LoveStoryResponse.StoryBlessing blessing )
	{
		// The time is formatted without the year, showing only month, day, hours and minutes.
		holder.setText( R.id.nickname_tv, blessing.getUserNickName() )
		 .setText( R.id.bless_tv, blessing.getBlessContent() )
		 .setText( R.id.time_tv, DateUtils.format( blessing.getCreateDate(), "MM-dd HH:mm") );
		ImageLoader2.loadCircleAvatar( holder.itemView, (ImageView) holder.getView( R.id.head_iv ), blessing.getUserHeadImg() );
	}
	
	@Override
	public BaseLoadMoreModule addLoadMoreModule( BaseQuickAdapter<?, ?> baseQuickAdapter )
	{
		return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter );
	}
}
