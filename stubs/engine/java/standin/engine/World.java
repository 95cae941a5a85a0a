package standin.engine;

import com.google.gson.Gson;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the native engine under Robolectric: the small world its answers come from
 * (stubs/engine/world.json: admin areas with climate and offline-data version, POIs, roads,
 * cameras, truck regulations, no-parking sections, voices, search categories) and the geometry it measures with. Points are world points:
 * x longitude, y latitude, in 1e-5 degree; rects are [west, south, east, north].
 */
public final class World {
    public static final class Admin {
        public int code, level, parent;
        public String name, pinyin;
        public boolean special;
        public String data;
        public int[] rect, center, climate;
    }

    public static final class Poi {
        public String name, type, address, tel, brand, service, idx;
        public int[] typeIds, pos;
        public int admin;
        public Fog fog;
    }

    public static final class Fog {
        public int frequency;
        public String level;
        public List<String> months, hours;
    }

    public static final class Camera {
        public int[] pos;
        public int type, speed, angle;
    }

    public static final class Road {
        public String name;
        public int speed, truckSpeed;
        public boolean highway;
        /** Toll road: yuan charged per km driven on it (0: free). */
        public double toll;
        public int[][] points;
    }

    public static final class Regulation {
        public int id, city, vehicle, from, to;
        public String plate, time, object, range, strategy;
        public int[] rect;

        public String description() {
            return "限行时间:" + time + "限行对象:" + object + "限行范围:" + range + "限行策略:" + strategy;
        }
    }

    public static final class NoParking {
        public String description, time;
        public int vehicle;
        public int[][] points;
    }

    public static final class Voice {
        public String name, file;
    }

    public List<Admin> admins;
    public List<Poi> pois;
    public List<Road> roads;
    public List<Regulation> regulations;
    public List<Voice> voices;
    public List<Camera> cameras;
    public List<NoParking> noParking;
    /** Category words the app searches by (its category grid) and the POI types they stand for. */
    public Map<String, List<String>> categories;
    public String dataVersion;

    private static World sWorld;

    /**
     * Read once from the file the system property engine.world names (default
     * stubs/engine/world.json, from the project root).
     */
    public static synchronized World get() {
        if (sWorld == null) {
            try (InputStreamReader in = new InputStreamReader(new FileInputStream(
                    System.getProperty("engine.world", "stubs/engine/world.json")), StandardCharsets.UTF_8)) {
                sWorld = new Gson().fromJson(in, World.class);
            } catch (Exception e) {
                throw new IllegalStateException("engine world not readable", e);
            }
        }
        return sWorld;
    }

    /** Metres between two world points. */
    public static double distance(int x1, int y1, int x2, int y2) {
        double lat = Math.toRadians((y1 + y2) / 2e5);
        double dx = (x2 - x1) / 1e5 * 111320 * Math.cos(lat);
        double dy = (y2 - y1) / 1e5 * 110574;
        return Math.sqrt(dx * dx + dy * dy);
    }

    /** Bearing from the first point to the second, degrees clockwise from north. */
    public static float bearing(int x1, int y1, int x2, int y2) {
        double lat = Math.toRadians((y1 + y2) / 2e5);
        double deg = Math.toDegrees(Math.atan2((x2 - x1) * Math.cos(lat), y2 - y1));
        return (float) ((deg + 360) % 360);
    }

    public static boolean contains(int[] rect, int x, int y) {
        return x >= rect[0] && x <= rect[2] && y >= rect[1] && y <= rect[3];
    }

    public Admin admin(int code) {
        for (Admin a : admins) {
            if (a.code == code) {
                return a;
            }
        }
        return null;
    }

    /**
     * The smallest area of that level (any level for 0) holding the point, or null.
     */
    public Admin adminAt(int x, int y, int level) {
        Admin best = null;
        for (Admin a : admins) {
            if ((level == 0 || a.level == level) && contains(a.rect, x, y)
                    && (best == null || area(a.rect) < area(best.rect))) {
                best = a;
            }
        }
        return best;
    }

    private static double area(int[] r) {
        return (double) (r[2] - r[0]) * (r[3] - r[1]);
    }

    /**
     * The road nearest the point: {road index, index of the road's segment, projected x, y}.
     */
    public int[] nearestRoad(int x, int y) {
        int[] best = null;
        double bestDist = Double.MAX_VALUE;
        for (int r = 0; r < roads.size(); r++) {
            int[][] p = roads.get(r).points;
            for (int i = 0; i + 1 < p.length; i++) {
                int[] q = project(p[i], p[i + 1], x, y);
                double d = distance(x, y, q[0], q[1]);
                if (d < bestDist) {
                    bestDist = d;
                    best = new int[]{r, i, q[0], q[1]};
                }
            }
        }
        return best;
    }

    /** The point of segment a-b nearest (x, y). */
    public static int[] project(int[] a, int[] b, int x, int y) {
        double dx = b[0] - a[0], dy = b[1] - a[1];
        double len = dx * dx + dy * dy;
        double t = len == 0 ? 0 : Math.max(0, Math.min(1, ((x - a[0]) * dx + (y - a[1]) * dy) / len));
        return new int[]{(int) Math.round(a[0] + t * dx), (int) Math.round(a[1] + t * dy)};
    }
}
