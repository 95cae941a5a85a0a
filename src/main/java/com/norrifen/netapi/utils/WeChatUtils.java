/*
 * Lazily created singleton that wraps the WeChat SDK api. The first getInstance call with a
 * context registers the app id, plus a receiver that registers it again on WeChat's refresh
 * broadcast. After that, the login, bind and team methods send authorization requests that differ
 * only in their state string. The two share methods send the same text message, one to a chat and
 * one to Moments. Each method other than getInstance and regToWx relies on regToWx having set api.
 */
package com.norrifen.netapi.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.fenmerex.truck.mobile.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.norrifen.util.Configs;

public class WeChatUtils {

	/**
	 * Null until regToWx runs; getInstance registers only when it finds this null.
	 */
	private IWXAPI api;

	/**
	 * The holder class, and with it the instance, is loaded on first access, which the JVM does
	 * thread-safely.
	 */
	public static final class InstanceHolder {// 静态内部类

		public static final WeChatUtils weChatUtils = new WeChatUtils();
	}

	public static WeChatUtils getInstance(Context context) {
		WeChatUtils weChatUtils = InstanceHolder.weChatUtils;// 第一次get时，会加载静态内部类
		if (weChatUtils.api == null) {
			weChatUtils.regToWx(context);
		}
		return weChatUtils;
	}

	/**
	 * 微信登陆
	 */
	public void loginWX() {
		final SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";// 授权范围，固定值
		req.state = WXEntryActivity.DEFAULT_VALUE + "";
		// WeChat returns this state in its auth reply, so the receiving activity can tell login,
		// bind and team requests apart.
		req.state = "wechat_sdk_truck_login";// 透传信息
		api.sendReq(req);

	}

	/**
	 * 微信绑定
	 */
	public void bindWX() {
		final SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";// 授权范围，固定值
		req.state = WXEntryActivity.DEFAULT_VALUE + "";
		req.state = "wechat_sdk_truck_bind";// 透传信息
		api.sendReq(req);
	}

	/**
	 * 创建队伍的时候的微信车队入口
	 */
	public void teamWX() {
		final SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";// 授权范围，固定值
		req.state = WXEntryActivity.DEFAULT_VALUE + "";
		req.state = "wechat_sdk_truck_team";// 透传信息
		api.sendReq(req);
	}

	/**
	 * 检查安装了微信
	 */
	public boolean checkWXAppInstalled() {
		return api.isWXAppInstalled();
	}

	/**
	 * 注册微信
	 * 
	 * @param context
	 */
	public void regToWx(Context context) {
		// 通过WXAPIFactory工厂，获取IWXAPI的实例
		api = WXAPIFactory.createWXAPI(context, Configs.getWXAppId(), true);

		// 将应用的appId注册到微信
		api.registerApp(Configs.getWXAppId());

		// 建议动态监听微信启动广播进行注册
		context.registerReceiver(new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {

				// 将该app注册到微信
				api.registerApp(Configs.getWXAppId());
			}
		}, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
	}

	/**
	 * 分享消息到朋友
	 * @param text 用户输入的 内容
	 * @param description 消息描述
	 */
	public void share(String text, String description) {

		WXTextObject textObj = new WXTextObject();
		textObj.text = text;

		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObj;// 媒体类型, 例如文件, 音频, 视频等, 这里就是选择
									// 输入框文本数据，而不是其他媒体类型
		msg.description = description;

		// 构造一个Req
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// Both share methods use the same transaction tag; only the scene value differs between
		// them.
		req.transaction = Configs.FD_SHARE;
		req.message = msg;
		req.scene = SendMessageToWX.Req.WXSceneSession;// 一键分享给好友

		// 调用api接口发送数据到微信
		api.sendReq(req);
	}

	
	/**
	 * 分享消息到朋友圈
	 */
	public void shareToFriendCircle(String text, String description){
		WXTextObject textObj = new WXTextObject();
		textObj.text = text;

		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObj;// 媒体类型, 例如文件, 音频, 视频等, 这里就是选择
									// 输入框文本数据，而不是其他媒体类型
		msg.description = description;

		// 构造一个Req
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = Configs.FD_SHARE;
		req.message = msg;
		req.scene = SendMessageToWX.Req.WXSceneTimeline;// 一键分享到朋友圈

		// 调用api接口发送数据到微信
		api.sendReq(req);
	}
	

	/**
	 * Null if regToWx has not run yet.
	 */
	public IWXAPI getApi() {
		return api;
	}
}
