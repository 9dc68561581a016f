/*
 * Binds each love story to a row of the item_love_story layout. A row shows the text, the bless
 * count, both users' names, circular avatars for sender and receiver, an optional label image, and
 * the first story photo with rounded corners. Rows also carry an audit overlay that appears only
 * for stories the signed-in user sent, depending on their review status.
 */
package app.story;

import android.widget.ImageView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.LoveStoryResponse;
import com.zy.gamapp.utils.ImageLoader2;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class LoveStoryAdapter extends BaseQuickAdapter<LoveStoryResponse.LoveStory, BaseViewHolder> implements LoadMoreModule
{
	public LoveStoryAdapter ()
	{
		super( R.layout.item_love_story );
	}
	
	@Override
	public void convert( BaseViewHolder holder, LoveStoryResponse.LoveStory story )
	{
		holder.setText( R.id.love_tv, story.getContent() )
		 .setText( R.id.wishes_num_tv, story.getBlessCnt() )
		 .setText( R.id.from_name_tv, story.getFromUserNickName() )
		 .setText( R.id.to_name_tv, story.getToUserNickName() );
		ImageLoader2.loadCircleAvatar( holder.itemView, (ImageView) holder.getView( R.id.head_from_iv ), story.getFromUserHeadImg() );
		ImageLoader2.loadCircleAvatar( holder.itemView, (ImageView) holder.getView( R.id.head_to_iv ), story.getToUserHeadImg() );
		// The label image is loaded only when a URL is present, otherwise the view is cleared.
		if ( !StringUtils.isEmpty( story.getLabelUrl() ) )
		{
			ImageLoader2.loadImage( holder.itemView, (ImageView) holder.getView( R.id.ivLabel ), story.getLabelUrl() );
		}
		else
		{
			// A null load also cancels a label load still pending from the row's previous story.
			ImageLoader2.loadImage( holder.itemView, (ImageView) holder.getView( R.id.ivLabel ), null );
		}
		// Only the first photo is shown, with a corner radius of 6; a null or empty list skips the
		// load.
		if ( story.getLoveImages() != null && !story.getLoveImages().isEmpty() )
		{
			ImageLoader2.loadRoundedCenterCrop( getContext(),
			 story.getLoveImages().get( 0 ),
			 (ImageView) holder.getView( R.id.love_iv ),
			 6 );
		}
		
		// The overlay depends on the sender matching the current user; the current user id is the
		// receiver of equals, so it must not be null.
		if ( UserInfo.getInstance().getUserId().equals( story.getFromUserId() ) )
		{
			//我上传的：0为待审核，2为未通过，其余为通过
			if ( story.getStatus() == 0 )
			{
				// setGone with false makes a view visible, so status 0 shows the mask and the
				// under-review text and hides the rejected mark.
				holder.setGone( R.id.mask_fl, false );
				holder.setGone( R.id.auditing_tv, false );
				holder.setGone( R.id.no_pass_iv, true );
			}
			else if ( story.getStatus() == 2 )
			{
				holder.setGone( R.id.mask_fl, false );
				holder.setGone( R.id.auditing_tv, true );
				holder.setGone( R.id.no_pass_iv, false );
			}
			else
			{
				// Any status other than 0 or 2, such as 1, hides all three views.
				holder.setGone( R.id.mask_fl, true );
				holder.setGone( R.id.auditing_tv, true );
				holder.setGone( R.id.no_pass_iv, true );
			}
		}
		else
		{
			// Stories from other users never show the overlay, whatever their status.
			holder.setGone( R.id.mask_fl, true );
			holder.setGone( R.id.auditing_tv, true );
			holder.setGone( R.id.no_pass_iv, true );
		}
	}
	
	@Override
	public BaseLoadMoreModule addLoadMoreModule( BaseQuickAdapter<?, ?> baseQuickAdapter )
	{
		return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter );
	}
}
