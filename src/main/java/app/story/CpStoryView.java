/*
 * Callbacks the couple-story presenter uses to report a successful or failed submission.
 */
package app.story;

import com.zy.gamlib.base.MvpView;

public interface CpStoryView extends MvpView
{
	void success();
	
	void showSubmitError();
}
