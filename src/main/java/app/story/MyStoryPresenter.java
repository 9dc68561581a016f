/*
 * Loads a page of the signed-in user's couple stories. It hands the parsed response's bean to the
 * view, or shows the server message on failure.
 */
package app.story;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.LoveStoryResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

public class MyStoryPresenter extends BasePresenter<MyStoryView>
{
	/**
	 * 加载展示我的故事
	 */
	public void loadStories( LifecycleOwner owner, int type, int page )
	{
		ArrayMap<String, Object> params = new ArrayMap<>();
		// type and page are passed through unchanged, and the current user's id is added to tie
		// the request to that user.
		params.put( "type", type );
		params.put( "page", page );
		params.put( "fromUserId", UserInfo.getInstance().getUserId() );
		NetUtils.requestRecharge(owner,
		 123,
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
}
