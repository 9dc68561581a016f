/*
 * Inflates real layouts through their generated binding classes in Robolectric. One test checks
 * that a view binding exposes views with the right ids. The other checks that DataBindingUtil
 * returns the generated Impl class and that text set on a bound view survives
 * executePendingBindings.
 */
package com.zy.gamapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.bcm.hiface.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Inflates real layouts of res/ through the first commit's binding classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {
    /**
     * Built from the application context; both tests share it.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void viewBindingFindsItsViews() {
        // Static inflate of a view binding, with no parent view.
        DialogPaySuccessBinding binding = DialogPaySuccessBinding.inflate(inflater);
        assertNotNull(binding.sureBtn);
        assertEquals(R.id.sure_btn, binding.sureBtn.getId());
        // The field and a lookup by id from the root must be the same view object, not a copy.
        assertSame(binding.textView, binding.getRoot().findViewById(R.id.textView));
    }

    @Test
    public void dataBindingGoesThroughTheMapper() {
        // Passing a layout id lets DataBindingUtil pick the binding class itself; the next assert
        // checks that it chose the Impl.
        LayoutTopTipBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_top_tip, null, false);
        assertEquals(LayoutTopTipBindingImpl.class, binding.getClass());
        // The root view and the llTip field are the same object, so llTip is the layout's
        // outermost view.
        assertSame(binding.getRoot(), binding.llTip);
        assertEquals(R.id.tv_tip, binding.tvTip.getId());
        binding.tvTip.setText("提示");
        // Flushes pending bindings. The layout binds nothing to tvTip's text, so the value set
        // directly must remain.
        binding.executePendingBindings();
        assertEquals("提示", binding.tvTip.getText().toString());
    }
}
