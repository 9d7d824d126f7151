package com.zenralix.sim.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralix.sim.R;

public class ToastUtil {
	/**
	 * 
	 * @param mActivity Activity
	 * @param height dp
	 * @param msg
	 */
	public static void show(Activity mActivity, int height, String msg){
		LayoutInflater inflater = mActivity.getLayoutInflater();  
        // With a null parent, the layout root's own layout params are ignored.
        View layout = inflater.inflate(R.layout.toast, null);  
        TextView tv_sign_text = (TextView) layout.findViewById(R.id.tv_sign_text);
        tv_sign_text.setText(msg);
        
        // The toast is built on the application context, so it does not hold the activity.
        Toast toast = new Toast(mActivity.getApplicationContext());  
        // Spans the full width at the top; height is in dp and is converted to pixels as the y
        // offset.
        toast.setGravity(Gravity.FILL_HORIZONTAL| Gravity.TOP, 0, DipPx.dip2px(mActivity, height));  
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);  
        toast.show();  
	}
}
