package standin.engine;

import android.graphics.Point;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.weather.model.AirQualityInfo;
import com.welvivik.api.weather.model.IndicesInfo;
import com.welvivik.api.weather.model.OneDayWeatherInfo;
import com.welvivik.api.weather.model.TimeWeatherInfo;
import com.welvivik.api.weather.model.WeatherWarningInfo;
import com.welvivik.api.weather.model.WeatherWarningInfoItem;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the native engine under Robolectric: weather worked out from the area's climate in
 * the world (January and July mean, daily range, share of wet days) and the date. Each day of an
 * area gets a fixed deviation, sky, wind and rain from a hash of its code and the day; hours follow
 * the daily curve; sunrise and sunset come from the latitude and the date. Warnings follow from
 * today's weather (heavy rain or snow, heat, cold, gale). WeatherInfo and RouteWeatherInfo are
 * made by name (their classes are not in the build yet).
 */
final class Weathers {
    private static final String[] SKY = "晴,多云,阴,,,,,小雨,中雨,大雨,,,,,小雪,中雪,大雪".split(",");
    private static final String[] WIND = ",东风,东南风,南风,西南风,西风,西北风,北风,东北风".split(",");
    private static final String[] AQI = "优,良,轻度污染,中度污染,重度污染,严重污染".split(",");
    private static final String[] LEVEL = ",蓝色,黄色,橙色,红色".split(",");
    private static final String[] WARNING = ",台风,暴雨,暴雪,寒潮,大风,,高温".split(",");

    /** The area the weather is for: the smallest one at the point (lower level) or its city. */
    static World.Admin area(LatLng at, boolean lower) {
        return at == null ? null : World.get().adminAt(at.longitude, at.latitude, lower ? 0 : 2);
    }

    /** The area of that name, a city before a province of the same name. */
    static World.Admin byName(String name) {
        World.Admin best = null;
        for (World.Admin a : World.get().admins) {
            if (a.name.equals(name) && (best == null || Math.abs(a.level - 2) < Math.abs(best.level - 2))) {
                best = a;
            }
        }
        return best;
    }

    private static int[] climate(World.Admin a) {
        for (; a != null; a = World.get().admin(a.parent)) {
            if (a.climate != null) {
                return a.climate;
            }
        }
        return null;
    }

    private static int hash(int code, long day, int salt) {
        long h = code * 31L + day * 1_000_003L + salt * 7919L;
        h ^= h >>> 17;
        h *= 0x9E3779B97F4A7C15L;
        h ^= h >>> 29;
        return (int) (h & 0x7fffffff);
    }

    private static Object make(String model) {
        try {
            return ReflectionHelpers.callConstructor(Class.forName("com.welvivik.api.weather.model." + model));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object o, Object... fieldsAndValues) {
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            ReflectionHelpers.setField(o, (String) fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
    }

    /** One day of an area: start of day, mean, high, low, day and night sky, wind level and direction. */
    private static final class Day {
        final Calendar start = Calendar.getInstance();
        final long index;
        final double mean;
        final int high, low, sky, nightSky, wind, direction;

        Day(World.Admin a, int[] c, long time) {
            start.setTimeInMillis(time);
            start.set(Calendar.HOUR_OF_DAY, 0);
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            index = start.get(Calendar.YEAR) * 1000L + start.get(Calendar.DAY_OF_YEAR);
            double season = Math.cos(2 * Math.PI * (start.get(Calendar.DAY_OF_YEAR) - 15) / 365.0);
            mean = (c[0] + c[1]) / 2.0 - (c[1] - c[0]) / 2.0 * season + hash(a.code, index, 1) % 7 - 3;
            high = (int) Math.round(mean + c[2] / 2.0);
            low = (int) Math.round(mean - c[2] / 2.0);
            int r = hash(a.code, index, 2) % 100, k = hash(a.code, index, 3) % 10;
            sky = r < c[3] ? (high <= 1 ? 14 : 7) + (k < 6 ? 0 : k < 9 ? 1 : 2) : r < c[3] + 20 ? 2 : r < c[3] + 45 ? 1 : 0;
            nightSky = sky >= 7 || hash(a.code, index, 4) % 2 == 0 ? sky : Math.max(0, sky - 1);
            wind = 1 + hash(a.code, index, 5) % 5;
            direction = 1 + hash(a.code, index, 6) % 8;
        }

        boolean wet() {
            return sky >= 7;
        }

        Date at(int hour, int minute) {
            Calendar c = (Calendar) start.clone();
            c.set(Calendar.HOUR_OF_DAY, hour);
            c.set(Calendar.MINUTE, minute);
            return c.getTime();
        }

        TimeWeatherInfo hour(int h) {
            TimeWeatherInfo t = new TimeWeatherInfo();
            int s = h >= 6 && h < 18 ? sky : nightSky;
            set(t, "time", at(h, 0), "temperature", (int) Math.round(mean + (high - low) / 2.0 * Math.cos(2 * Math.PI * (h - 14) / 24)),
                    "weather", s, "weatherDesc", SKY[s], "windLevel", wind, "windDirection", direction,
                    "windDirectionDesc", wind <= 2 ? "微风" : WIND[direction], "windSpeed", wind * 2,
                    "humidity", Math.min(95, 35 + (s >= 7 ? 45 : 0) + (s == sky ? 0 : 10)),
                    "precipitation", s >= 7 ? new int[]{1, 4, 10}[(s - 7) % 7] : 0, "pressure", 1013 - (int) (mean / 3));
            return t;
        }

        /** Sunrise or sunset (sign -1 or 1) at the point: solar noon at 12:00 UTC - lon/15 h, half the day length either side. */
        Date sun(World.Admin a, int sign) {
            double lat = Math.toRadians(a.center[1] / 1e5);
            double decl = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + start.get(Calendar.DAY_OF_YEAR)) / 365.0);
            double halfDay = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, -Math.tan(lat) * Math.tan(decl))))) / 15;
            Calendar utc = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
            utc.clear();
            utc.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
            double hours = 12 - a.center[0] / 1e5 / 15 + sign * halfDay;
            return new Date(utc.getTimeInMillis() + (long) (hours * 3_600_000));
        }

        OneDayWeatherInfo info(World.Admin a) {
            OneDayWeatherInfo d = new OneDayWeatherInfo();
            List<TimeWeatherInfo> hours = new ArrayList<>();
            for (int h = 0; h < 24; h++) {
                hours.add(hour(h));
            }
            set(d, "time", start.getTime(), "dayTemperature", high, "nightTemperature", low, "dayWeather", sky,
                    "dayWeatherDesc", SKY[sky], "nightWeather", nightSky, "nightWeatherDesc", SKY[nightSky],
                    "dayWindLevel", wind, "nightWindLevel", Math.max(1, wind - 1), "dayWindDirection", direction,
                    "nightWindDirection", direction, "dayWindDirectionDesc", WIND[direction],
                    "nightWindDirectionDesc", WIND[direction], "hoursWeatherInfo", hours,
                    "sunRiseTime", sun(a, -1), "sunSetTime", sun(a, 1));
            return d;
        }
    }

    private static IndicesInfo index(int type, String typeDesc, int level, String desc, Date time) {
        IndicesInfo i = new IndicesInfo();
        set(i, "type", type, "typeDesc", typeDesc, "level", level, "indices", level, "desc", desc, "detail", typeDesc + ":" + desc,
                "time", time);
        return i;
    }

    /** The area's weather: now, yesterday, today and 6 days on, air quality and life indices; null without a climate. */
    static Object weather(World.Admin a) {
        int[] c = climate(a);
        if (c == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        List<OneDayWeatherInfo> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(new Day(a, c, now + i * 86_400_000L).info(a));
        }
        Day today = new Day(a, c, now), tomorrow = new Day(a, c, now + 86_400_000L);
        List<OneDayWeatherInfo> history = new ArrayList<>();
        history.add(new Day(a, c, now - 86_400_000L).info(a));
        Calendar hour = Calendar.getInstance();
        int aqi = Math.max(15, 40 + (today.mean < 5 ? 40 : 0) + hash(a.code, today.index, 7) % 80 - (today.wet() ? 30 : 0));
        int aqiLevel = aqi <= 50 ? 0 : aqi <= 100 ? 1 : aqi <= 150 ? 2 : aqi <= 200 ? 3 : aqi <= 300 ? 4 : 5;
        AirQualityInfo air = new AirQualityInfo();
        set(air, "aqi", aqi, "aqiLevel", aqiLevel, "desc", AQI[aqiLevel], "detail", "空气质量" + AQI[aqiLevel],
                "pm25", aqi * 3 / 5, "pm10", aqi * 9 / 10, "time", today.at(hour.get(Calendar.HOUR_OF_DAY), 0));
        List<IndicesInfo> indices = new ArrayList<>();
        Date time = today.at(6, 0);
        boolean wet = today.wet() || tomorrow.wet();
        indices.add(index(9, "洗车指数", wet ? 2 : 4, wet ? "不宜" : "适宜", time));
        indices.add(index(3, "旅游指数", today.wet() ? 4 : 1, today.wet() ? "较不宜" : "适宜", time));
        int dress = today.high >= 30 ? 1 : today.high >= 25 ? 2 : today.high >= 20 ? 4 : today.high >= 12 ? 5 : today.high >= 5 ? 6 : 8;
        indices.add(index(19, "穿衣指数", dress, new String[]{"", "炎热", "热", "", "舒适", "较舒适", "较冷", "", "冷"}[dress], time));
        boolean comfortable = today.mean >= 15 && today.mean <= 25;
        indices.add(index(22, "舒适度指数", comfortable ? 1 : 3, comfortable ? "舒适" : "较不舒适", time));
        Object w = make("WeatherInfo");
        set(w, "adminCenter", new LatLng(a.center[1], a.center[0]), "adminCode", a.code, "adminName", a.name,
                "airQualityInfo", air, "currentWeatherInfo", today.hour(hour.get(Calendar.HOUR_OF_DAY)), "weatherInfo", days,
                "historyWeatherInfo", history, "indicesInfo", indices, "publishTime", today.at(hour.get(Calendar.HOUR_OF_DAY), 0),
                "requestTime", new Date(now));
        return w;
    }

    /** Today's warnings for the area, or null when there are none. */
    static WeatherWarningInfo warnings(World.Admin a) {
        int[] c = climate(a);
        if (c == null) {
            return null;
        }
        Day d = new Day(a, c, System.currentTimeMillis());
        List<WeatherWarningInfoItem> items = new ArrayList<>();
        int[][] found = {{d.sky == 9 ? 2 : 0, 2}, {d.sky == 16 ? 3 : 0, 1}, {d.high >= 35 ? 7 : 0, d.high >= 37 ? 3 : 2},
                {d.low <= -12 ? 4 : 0, 1}, {d.wind >= 5 ? 5 : 0, 1}};
        for (int[] f : found) {
            if (f[0] != 0) {
                WeatherWarningInfoItem item = new WeatherWarningInfoItem();
                set(item, "adminCenter", new LatLng(a.center[1], a.center[0]), "adminCode", a.code, "adminName", a.name,
                        "type", f[0], "typeDesc", WARNING[f[0]], "level", f[1], "levelDesc", LEVEL[f[1]],
                        "publishTime", d.at(6, 0), "waringId", hash(a.code, d.index, f[0]),
                        "content", a.name + "气象台" + "发布" + WARNING[f[0]] + LEVEL[f[1]] + "预警：预计今天" + a.name
                                + "将出现" + WARNING[f[0]] + "天气，最高气温" + d.high + "℃，最低气温" + d.low + "℃，请注意防范。");
                items.add(item);
            }
        }
        if (items.isEmpty()) {
            return null;
        }
        WeatherWarningInfo w = new WeatherWarningInfo();
        set(w, "adminCenter", new LatLng(a.center[1], a.center[0]), "adminCode", a.code, "adminName", a.name,
                "requestTime", new Date(), "weatherWarningInfo", items);
        return w;
    }

    /**
     * Along a route, one entry a stretch in one city: the city, the stretch's middle (metres from
     * the start and seconds to reach it).
     */
    static List<Object> alongRoute(long routeId) {
        List<Object> list = new ArrayList<>();
        Routes.Route r = Routes.route(routeId);
        if (r == null) {
            return list;
        }
        World.Admin city = null;
        int start = 0;
        for (int d = 0; d <= r.length; d = d == r.length ? d + 1 : Math.min(d + 1000, r.length)) {
            Point p = r.pointAt(d);
            World.Admin a = World.get().adminAt(p.x, p.y, 2);
            if ((a != city || d == r.length) && city != null) {
                int mid = (start + d) / 2;
                Point m = r.pointAt(mid);
                Object item = make("RouteWeatherInfo");
                set(item, "adminCode", city.code, "distance", mid, "time", r.time(0, mid),
                        "middlePosition", new LatLng(m.y, m.x), "position", new LatLng(m.y, m.x));
                list.add(item);
            }
            if (a != city) {
                city = a;
                start = d;
            }
        }
        return list;
    }
}
