/*
 * Runs WXEntryActivity under Robolectric with share responses carrying different error codes, and
 * checks that the activity finishes, which toast it shows, and which results log an EventReporter
 * event. Each call to share replays one response through the WeChat SDK and launches the activity
 * from the intent that the SDK started.
 */
package com.valrono.voice.wxapi;

import static com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.*;
import static org.junit.Assert.*;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	private String share(int errCode) {
		var resp = new SendMessageToWX.Resp();
		resp.errCode = errCode;
		var app = RuntimeEnvironment.getApplication();
		WXAPIFactory.createWXAPI(app, null, false).sendResp(resp);
		// sendResp only starts an activity, so that started intent is taken and reused with the
		// token extra added to launch WXEntryActivity.
		var intent = Shadows.shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
		assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void relaysShareResult() {
		// The failed send is checked first, because a null latest toast only proves that no toast
		// was shown before any other toast exists.
		assertNull(share(ERR_SENT_FAILED));
		assertEquals("分享成功！", share(ERR_OK));
		assertEquals("share", ShadowLog.getLogsForTag("EventReporter").get(0).msg);
		assertEquals("分享取消！", share(ERR_USER_CANCEL));
		assertEquals("分享拒绝！", share(ERR_AUTH_DENIED));
		// Cancel and denial add no event, so the success stays the only log under this tag.
		assertEquals(1, ShadowLog.getLogsForTag("EventReporter").size());
	}
}
