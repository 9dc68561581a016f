/*
 * Shows the photos picked for a couple story in a list where a null entry becomes the add-photo
 * slot and every other entry becomes a photo cell. The type delegate picks the layout for each
 * position. Clicks on the delete and add icons are reported as child clicks.
 */
package app.story;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zy.gamapp.utils.ImageLoader2;

import java.util.List;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;

public class PhotoAdapter extends BaseDelegateMultiAdapter<Photo, BaseViewHolder>
{
	public static int ADD_TYPE = 0;
	public static int PHOTO_TYPE = 1;
	
	public PhotoAdapter ()
	{
		setMultiTypeDelegate( new BaseMultiTypeDelegate<Photo>()
		{
			@Override
			public int getItemType( List<? extends Photo> data, int position )
			{
				// A null entry stands for the "add photo" slot
				if ( data.get( position ) == null )
				{
					return ADD_TYPE;
				}
				return PHOTO_TYPE;
			}
		} );
		getMultiTypeDelegate().addItemType( ADD_TYPE, R.layout.item_cp_story_photo_add )
		 .addItemType( PHOTO_TYPE, R.layout.item_cp_story_photo );
		addChildClickViewIds( R.id.delete_iv, R.id.add_iv );
	}
	
	@Override
	public void convert( BaseViewHolder helper, Photo item )
	{
		// The add slot and photos with no path are left unbound; other photos load with a corner
		// radius of 8.
		if ( item == null || TextUtils.isEmpty( item.path ) )
		{
			return;
		}
		ImageLoader2.loadRoundedCenterCrop( getContext(), item.path, (ImageView) helper.getView( R.id.iv_photo ), 8);
	}
	
}
