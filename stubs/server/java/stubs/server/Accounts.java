/*
 * handle takes the operation from the last path segment and checks the group sign first on
 * /ssoapi/ paths. It works on shared maps: accounts, six-digit SMS codes that expire after five
 * minutes, picture codes keyed type:identifier, and tokens. An SMS code is spent by a successful
 * register, quick login or reset, while validateFindPasswordSms only checks it. Passwords are
 * stored as PBKDF2-HMAC-SHA256 with a fresh 16-byte salt and 10,000 rounds. An account counts as
 * registered only once it has a salt, so a group quick login for an unknown mobile adds a row that
 * is still not registered. From the third wrong password on, login answers 1017 and wants the
 * login:mobile picture code; a right password resets the count. A group login drops that mobile's
 * earlier group tokens.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the account servers: passport (/passport/user/*: picture codes, SMS codes, register,
 * password and SMS login, password reset and change) and the group SSO (/ssoapi/user/*) on the same
 * accounts. SMS codes are not sent anywhere; StubServer.lastSms reads them. Passport replies
 * succeed with code 200; failures carry the codes the app's screens handle (1003 wrong SMS code,
 * 1006 already registered, 1007 not registered, 1011 wrong picture code, 1017 picture code needed,
 * 1021 wrong password); group failures 700 (token) and 401 (sign).
 */
final class Accounts {
    private static final long CODE_TTL = 5 * 60_000;
    private final StubServer s;
    private final SecureRandom random = new SecureRandom();
    /** mobile -> {salt, password hash, failed logins, group user id} */
    final Map<String, Object[]> accounts = new HashMap<>();
    /** mobile -> {code, expiry} */
    final Map<String, String[]> sms = new HashMap<>();
    /** type:identifier -> code text */
    final Map<String, String> captchas = new HashMap<>();
    /** passport token -> mobile, group token -> group user id (the mobile) */
    final Map<String, String> tokens = new HashMap<>(), groupTokens = new HashMap<>();

    Accounts(StubServer s) {
        this.s = s;
    }

    Object handle(Req r) throws Exception {
        boolean sso = r.path.startsWith("/ssoapi/");
        String op = r.path.substring(r.path.lastIndexOf('/') + 1);
        if (sso && !s.group.signOk(r)) {
            return fail(401, "签名不通过");
        }
        if (op.equals("getCaptcha")) {
            return captcha(r.q("type"), r.q("identifier"));
        }
        if (op.equals("checkMobile")) {
            return registered(r.q("mobile")) ? fail(1006, "该手机号已注册") : fail(1007, "该手机号未注册");
        }
        JsonObject b = r.json();
        String mobile = str(b, "mobile");
        switch (op) {
            case "checkCaptcha":
                return str(b, "verifyCode").equalsIgnoreCase(captchas.getOrDefault(str(b, "type") + ":" + str(b, "identifier"), "\0")) ? ok() : fail(1011, "图形验证码错误");
            case "sendSms": {
                String captcha = str(b, "captcha");
                if (!captcha.isEmpty() && captchas.entrySet().stream().noneMatch(e -> e.getKey().endsWith(":" + mobile) && e.getValue().equalsIgnoreCase(captcha))) {
                    return fail(1011, "图形验证码错误");
                }
                boolean register = str(b, "type").contains("egister");
                if (register && registered(mobile)) {
                    return fail(1006, "该手机号已注册");
                }
                if (!register && !sso && !registered(mobile)) {
                    return fail(1007, "该手机号未注册");
                }
                sms.put(mobile, new String[]{String.format("%06d", random.nextInt(1_000_000)), "" + (System.currentTimeMillis() + CODE_TTL)});
                return ok();
            }
            case "validateFindPasswordSms":
                return smsOk(mobile, str(b, "smsCode"), false) ? ok() : fail(1003, "验证码错误");
            case "resetPassword":
                if (!registered(str(b, "identifier"))) {
                    return fail(1007, "该手机号未注册");
                }
                if (!smsOk(str(b, "identifier"), str(b, "verifyCode"), true)) {
                    return fail(1003, "验证码错误");
                }
                setPassword(str(b, "identifier"), str(b, "newPassword"));
                return ok();
            case "mobileRegister":
                if (registered(mobile)) {
                    return fail(1006, "该手机号已注册");
                }
                if (!smsOk(mobile, str(b, "smsCode"), true)) {
                    return fail(1003, "验证码错误");
                }
                setPassword(mobile, str(b, "password"));
                return login(mobile, sso);
            case "quickLogin":
                if (!registered(mobile) && !sso) {
                    return fail(1007, "该手机号未注册");
                }
                if (!smsOk(mobile, str(b, "smsCode"), true)) {
                    return fail(1003, "验证码错误");
                }
                accounts.computeIfAbsent(mobile, k -> new Object[]{null, null, 0});
                return login(mobile, sso);
            case "login":
                return passwordLogin(str(b, "loginName"), str(b, "password"), str(b, "captcha"), sso);
            case "refreshToken": {
                String name = str(b, "loginName");
                return name.equals(groupTokens.get(str(b, "token"))) ? login(name, true) : fail(700, "登录已失效，请重新登录");
            }
            case "updatePassword": {
                String m = tokens.get(r.header("X-Auth-Token"));
                if (m == null) {
                    return fail(1014, "未登录");
                }
                if (!passwordOk(m, str(b, "oldPassword"))) {
                    return fail(1021, "密码错误");
                }
                setPassword(m, str(b, "newPassword"));
                return login(m, false);
            }
            default:
                return StubServer.status(404, "no " + r.path);
        }
    }

    private Object passwordLogin(String mobile, String password, String captcha, boolean sso) throws Exception {
        Object[] a = accounts.get(mobile);
        if (!registered(mobile)) {
            return fail(1007, "该手机号未注册");
        }
        int failures = (Integer) a[2];
        if (failures >= 3) {
            if (captcha.isEmpty()) {
                return fail(1017, "密码错误次数过多，请输入图形验证码");
            }
            if (!captcha.equalsIgnoreCase(captchas.getOrDefault("login:" + mobile, "\0"))) {
                return fail(1011, "图形验证码错误");
            }
        }
        if (!passwordOk(mobile, password)) {
            a[2] = failures + 1;
            return fail(failures + 1 >= 3 ? 1017 : 1021, "密码错误");
        }
        a[2] = 0;
        return login(mobile, sso);
    }

    /** Issues a token; marks the mobile as just logged in for the ZH third-party login. */
    private Object login(String mobile, boolean sso) {
        String token = s.hexToken();
        if (sso) {
            groupTokens.values().removeIf(mobile::equals);
            groupTokens.put(token, mobile);
            return StubServer.obj("code", 200, "message", "ok", "data", StubServer.obj("userId", mobile, "token", token, "nickname", mobile));
        }
        tokens.put(token, mobile);
        return StubServer.obj("code", 200, "message", "ok", "data", StubServer.obj("token", token));
    }

    private boolean smsOk(String mobile, String code, boolean consume) {
        String[] c = sms.get(mobile);
        boolean ok = c != null && c[0].equals(code) && System.currentTimeMillis() < Long.parseLong(c[1]);
        if (ok && consume) {
            sms.remove(mobile);
        }
        return ok;
    }

    void setPassword(String mobile, String password) throws Exception {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        Object[] a = accounts.computeIfAbsent(mobile, k -> new Object[]{null, null, 0});
        a[0] = salt;
        a[1] = hash(password, salt);
        a[2] = 0;
    }

    boolean passwordOk(String mobile, String password) throws Exception {
        Object[] a = accounts.get(mobile);
        return registered(mobile) && Arrays.equals((byte[]) a[1], hash(password, (byte[]) a[0]));
    }

    private static byte[] hash(String password, byte[] salt) throws Exception {
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10_000, 256)).getEncoded();
    }

    /** A PNG showing a fresh 4-character code bound to (type, identifier). */
    private Object captcha(String type, String identifier) throws Exception {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789", code = "";
        for (int i = 0; i < 4; i++) {
            code += chars.charAt(random.nextInt(chars.length()));
        }
        captchas.put(type + ":" + identifier, code);
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.drawString(code, 14, 29);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return new StubServer.Reply(200, "image/png", png.toByteArray());
    }

    boolean registered(String mobile) {
        Object[] a = accounts.get(mobile);
        return a != null && a[0] != null;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static Object ok() {
        return StubServer.obj("code", 200, "message", "ok");
    }

    static Object fail(int code, String message) {
        return StubServer.obj("code", code, "message", message, "errmsg", message);
    }
}
