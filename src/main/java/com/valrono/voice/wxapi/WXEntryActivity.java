/*
 * Receives WeChat SDK callbacks in an activity that closes at once: onCreate creates and registers
 * the API with appId, then passes the launching intent to the SDK with this activity as the
 * handler. onResp reports a share event on success and shows a toast for success, cancel or
 * denial.
 */
package com.valrono.voice.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.analytics.event.EventReporter;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xx.voice.R;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	private IWXAPI wxApi;
	/*****
	 * 将该app注册到微信
	 */
	private String appId="YOUR_WECHAT_APP_ID";

	@Override
	public void finish() {
		super.finish();
		// Suppressing the exit animation matches onCreate, so the short-lived activity opens and
		// closes without a visible transition.
		overridePendingTransition(R.anim.no_change, R.anim.no_change);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.no_change, R.anim.no_change);
		
		this.wxApi = WXAPIFactory.createWXAPI(this, appId);
		this.wxApi.registerApp(appId);
	
		this.wxApi.handleIntent(getIntent(), this);
		// Closing right after handing over the intent keeps the activity from staying on screen.
		finish();
	}

	@Override
	public void onReq(BaseReq req) {
	}

	
	@Override
	public void onResp(BaseResp resp) {
		String result = "";
		// Any other error code matches no case, so nothing is reported or shown.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			EventReporter.report("share");
			result = "分享成功！";
			Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			result = "分享取消！";
			Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			result = "分享拒绝！";
			Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
			break;

		}
	}
}
