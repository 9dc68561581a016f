/*
 * Loads one couple story, pages through its blessings and sends likes, passing each result to the
 * attached view. All three calls build a parameter map and send it through the network helper
 * under the "cpStory" path. Each asks for the body to be parsed as LoveStoryResponse. On success
 * the view gets the response's bean or a like confirmation; on failure only the server message is
 * shown.
 */
package app.story;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.LoveStoryResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

/**
 * 看视图接口中方法的实现就是知道这个视图想要哪些后台数据
 */
public class LoveStoryPresenter extends BasePresenter<LoveStoryView>
{
	
	/**
	 * 加载展示CP故事页面祝福语
	 */
	public void loadBlessings( LifecycleOwner owner,String id, int page )
	{
		ArrayMap<String, Object> params = new ArrayMap<>();
		params.put( "id", id );
		// The page number is sent as given, so the caller decides which page of blessings comes
		// next.
		params.put( "page", page );
		NetUtils.requestRecharge( owner,
		 122,
		 "cpStory",
		 params,
		 LoveStoryResponse.class,
		 new ResponseCallback<LoveStoryResponse>()
		 {
			 @Override
			 public void onSuccess( LoveStoryResponse response )
			 {
				 mvpView.showBlessings( response.getResponseBean() );
			 }
			 
			 @Override
			 public void onFailure( int code, String message )
			 {
				 mvpView.showMessage( message );
			 }
		 } );
	}
	
	/**
	 * 加载展示CP故事信息
	 */
	public void loadStory( LifecycleOwner owner,String id)
	{
		ArrayMap<String, Object> params = new ArrayMap<>();
		params.put( "id", id );
		NetUtils.requestRecharge(owner,
		 120,
		 "cpStory",
		 params,
		 LoveStoryResponse.class,
		 new ResponseCallback<LoveStoryResponse>()
		 {
			 @Override
			 public void onSuccess( LoveStoryResponse response )
			 {
				 mvpView.showStory( response.getResponseBean() );
			 }
			 
			 @Override
			 public void onFailure( int code, String message )
			 {
				 mvpView.showMessage( message );
			 }
		 } );
	}
	
	/**
	 * 给故事点赞
	 */
	public void likeStory( LifecycleOwner owner,String id )
	{
		ArrayMap<String, Object> params = new ArrayMap<>();
		params.put( "id", id );
		// The like is attributed to the signed-in user, and the parsed body is not used on
		// success.
		params.put( "fromUserId", UserInfo.getInstance().getUserId() );
		NetUtils.requestRecharge( owner,
		 121,
		 "cpStory",
		 params,
		 LoveStoryResponse.class,
		 new ResponseCallback<LoveStoryResponse>()
		 {
			 @Override
			 public void onSuccess( LoveStoryResponse response )
			 {
				 mvpView.showLikeSuccess();
			 }
			 
			 @Override
			 public void onFailure( int code, String message )
			 {
				 mvpView.showMessage( message );
			 }
		 } );
	}
}
