/*
 * Builds request signatures with a white-box key. Header values plus the URL query (or a POST
 * body) go into a map, which is sorted by key into a key=value& string, hashed by the native
 * library, and signed. initSign must run before signing, because it sets the static SIGN_ALIAS
 * that sign reads and imports the key when it is missing. SIGN_ALIAS is shared by every instance,
 * so the latest initSign call decides which key the next signature uses.
 */
package com.ellaza.sign;

import android.text.TextUtils;
import android.util.Log;

import com.sansec.engine.whiteboxsdk.NativeInterface;
import com.sansec.engine.whiteboxsdk.WbKey;
import com.sansec.engine.whiteboxsdk.WbKeyImporter;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SignUtil {

	// 算法的白盒别名
	private static String SIGN_ALIAS = "";

	/**
	 * URL解码，失败时返回空字符串
	 */
	private static String decode(String value) {
		try {
			return URLDecoder.decode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "";
	}


	/**
	 * For example: name=value&gg=123
	 * [{name,value},{gg,123}]
	 */
	private static Map<String, Object> paramsToMap(String params) {
		Map<String, Object> v = new LinkedHashMap<>();
		if (!TextUtils.isEmpty(params)) {
			String[] p = params.split("&");
			for (String pp : p) {
				// pp有可能是 "="
				if ("=".equals(pp.trim())) {
					continue;
				}
				// Parts after a second "=" are dropped, and split discards trailing empties, so
				// "b=" stores null just as "b" does. For example, "a=1&b=&c=x=y" gives {a=1,
				// b=null, c=x}. A repeated key keeps its first position but takes the last value.
				String[] t = pp.split("=");
				// 没有值时存 null
				if (t.length == 1) {
					v.put(decode(t[0]), null);
				} else {
					v.put(decode(t[0]), decode(t[1]));
				}
			}
		}
		return v;
	}

	// 通过白盒库计算 SHA-256 摘要
	private byte[] sha256Hex(String bodyStr) {
		NativeInterface nativeInterface = new NativeInterface();
		byte[] bodyBytes = bodyStr.getBytes();
		// The method returns the raw 32-byte digest, not hex text; the string is encoded with the
		// platform default charset.
		byte[] digest = new byte[32];
		nativeInterface.digest(bodyBytes, digest);
		return digest;
	}

	private String sign(byte[] txtBytes, String alias) throws IOException {
		byte[] aliasBytes =  alias.getBytes();
		NativeInterface nativeInterface = new NativeInterface();
		// The key is chosen by the static SIGN_ALIAS from the latest initSign, with alias as the
		// key name.
		WbKey wbRSA = new WbKey(SIGN_ALIAS, aliasBytes);
		// The digest is hex-encoded and hashed again, so the key signs the digest of that hex text
		// rather than the query digest itself.
		String hexB = Hex.encodeHexStr(txtBytes);
		byte[] hexDigest = new byte[32];
		nativeInterface.digest(hexB.getBytes(), hexDigest);
		byte[] signature = wbRSA.sign(hexDigest);
		return nativeInterface.encode(signature);
	}

	/**
	 * 将 Map<String, Object> 按key名字典顺序排序，然后转成String，格式为 key1=value1&key2=value2&...
	 */
	private static String sortTreeMapToQueryString(final Map<String, Object> map) {

		ArrayList<Map.Entry<String, Object>> arrayList = new ArrayList<>(map.entrySet());
		// Sorting uses case-sensitive String.compareTo, so keys {x-v, x-apikey, a} come out as a,
		// x-apikey, x-v.
		Collections.sort(arrayList, new Comparator<Map.Entry<String, Object>>() {
			@Override
			public int compare(Map.Entry<String, Object> o1, Map.Entry<String, Object> o2) {
				return (o1.getKey().compareTo(o2.getKey()));
			}
		});

		String output = "";
		for (Map.Entry<String, Object> item : arrayList) {
			if (null == item.getKey() && item.getKey() == "") {
				continue;
			}

			String key = item.getKey();
			Object value = item.getValue();

			// A null value is written as the text "null", e.g. "b=null".
			output += key + "=" + value + "&";
		}


		// This drops the trailing "&". Every caller adds four header entries, so output is never
		// empty here.
		return output.substring(0, output.length() - 1);
	}



    /*===============================签名部分===================================*/


	/**
	 * 获取签名字符串
	 */
	public String getJson(String url, String body, String x_apikey, String x_v, String cid, String x_ts) {
		// Lowercasing the whole URL means query keys and values are signed in lowercase.
		String u = url.toLowerCase();
		// url不包含提问号不理他
		String t = u.indexOf("?") > 0 ? u.substring(u.indexOf("?")+1) : "";

		LinkedHashMap<String, Object> treeMap = new LinkedHashMap<String, Object>();
		treeMap.put("x-apikey",  x_apikey);
		treeMap.put("x-v", x_v);
		treeMap.put("x-cid",  cid);
		treeMap.put("x-ts",  x_ts);
		// Query entries are added after the headers, so a query parameter named x-ts replaces the
		// header value.
		treeMap.putAll(paramsToMap(t));

		String query = sortTreeMapToQueryString(treeMap);
		byte[] treemap_bytes = sha256Hex(query);
		String signValue = "";
		try {
			// On IOException the stack trace is printed and the initial signValue is returned.
			signValue = sign(treemap_bytes, "deviceKey");
		} catch (IOException e) {
			e.printStackTrace();
		}
		Log.e("sign: getSignRlt:", "url:" + url + " timestampValue:" + x_ts);
		return signValue;
	}


	/**
	 * 获取签名字符串
	 */
	public String getSignRlt(String url, String x_apikey, String x_v, String cid, String x_ts) {
		String u = url.toLowerCase();
		// Unlike getJson, this also treats a "?" at index 0 as the start of the query.
		String t = u.indexOf("?") >= 0 ? u.substring(u.indexOf("?")+1) : "";
		LinkedHashMap<String, Object> treeMap = new LinkedHashMap<String, Object>();
		treeMap.put("x-apikey", x_apikey);
		treeMap.put("x-v", x_v);
		treeMap.put("x-cid",  cid);
		treeMap.put("x-ts",  x_ts);
		treeMap.putAll(paramsToMap(t));

		String query = sortTreeMapToQueryString(treeMap);
		byte[] treemap_bytes = sha256Hex(query);
		String signValue = "";
		try {
			signValue = sign(treemap_bytes, "deviceKey");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return signValue;
	}

	public boolean initSign(String sign_alias, String sign_path, String keyData,String alias) {

		// This is set first and is static, so it also changes the key that every other SignUtil
		// signs with.
		SIGN_ALIAS = alias;
		byte[] aliasBytes = sign_alias.getBytes();
		WbKey wbRSA = new WbKey(SIGN_ALIAS, aliasBytes);
		// When the key already exists, keyData is not imported and the method returns true.
		boolean hasKey = wbRSA.exists();
		if (hasKey) {
			return true;
		}

		File file = new File(sign_path);
		// sign_path must be a directory or not exist yet; a missing path is created along with its
		// parents.
		if (file.exists() && !file.isDirectory()) {
			// 放置秘钥文件的文件夹，不能是一个已经存在的文件路径
			return false;
		}

		// 创建文件夹
		if (!file.exists() && !file.mkdirs()) {
			return false;
		}

		// 在创建秘钥之前写入秘钥保存地址
		NativeInterface nativeInterface = new NativeInterface();
		nativeInterface.setPath(sign_path);
		// 创建秘钥句柄
		WbKeyImporter wbSign = new WbKeyImporter(SIGN_ALIAS, aliasBytes);
		boolean postback = true;

		try {
			wbSign.importKey(keyData, "");
		} catch (IOException e) {
			e.printStackTrace();
			postback = false;
		}
		return postback;
	}

	/**
	 * 编组接口POST加签，body参与签名
	 */
	public String postJson(String url, String body, String method, String x_apikey, String x_v, String cid, String x_ts){
		LinkedHashMap<String, Object> treeMap = new LinkedHashMap<String, Object>();
		treeMap.put("x-apikey", x_apikey);
		treeMap.put("x-v", x_v);
		treeMap.put("x-cid",  cid);
		treeMap.put("x-ts",  x_ts);
		// The body is lowercased and signed under the key "body". url and method are not part of
		// the signed string, and url appears only in the log line.
		treeMap.put("body",  body.toLowerCase());

		String query = sortTreeMapToQueryString(treeMap);
		byte[] treemap_bytes = sha256Hex(query);
		String signValue = "";
		try {
			signValue = sign(treemap_bytes, "deviceKey");
		} catch (IOException e) {
			e.printStackTrace();
		}
		Log.e("sign: getSignRlt:", "url:" + url + " timestampValue:" + x_ts);
		return signValue;
	}
}
