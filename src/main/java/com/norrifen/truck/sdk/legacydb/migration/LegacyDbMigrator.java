/*
 * Moves user data out of six legacy SQLite files into the repositories reached through
 * DatabaseManager. Each public migrate method runs on its own and follows the same path: it
 * returns if the file is absent, opens the file through LegacyDbHelper and lists its tables from
 * sqlite_master. For each table whose name contains that file's marker, it takes a user id from
 * the name suffix, turns every row into a bean with a private converter, bulk-inserts the beans
 * and then drops the table. A table that throws sets a flag that keeps the file on disk, so a
 * later call sees only the tables that were never dropped. The converters read columns by name
 * through AppUtils and return null on any exception, and the caller then skips that row. The class
 * has no fields, so the methods share no state.
 */
package com.norrifen.truck.sdk.legacydb.migration;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import app.navi.trail.AppUtils;

import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.database.bean.CarLogoBean;
import com.welvivik.api.database.bean.ElectronEyeBean;
import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.database.bean.RouteHistoryBean;
import com.welvivik.api.database.bean.SearchHistoryBean;
import com.norrifen.truck.sdk.internal.database.CoordinateConverter;
import com.norrifen.truck.sdk.internal.database.DatabaseManager;

import java.util.ArrayList;

/**
 * Copies the rows of the legacy per-user SQLite tables into the current database.
 * Each copied table is dropped, and the old database file is deleted once every table was copied.
 */
public class LegacyDbMigrator {

    // ===================== car.db =====================

    public static void migrateCarDb(Context context) {
        // Migrates every table whose name contains "table_car" into the car repository. The owning
        // user is taken from the table-name suffix. Because the file is deleted at the end once
        // every table was copied, a later call finds no database and returns at once.
        if (!AppUtils.databaseExists(context, "car.db")) return;
        // The table-list cursor is declared outside the try so that the outer finally can close it
        // whether listing succeeds or throws. The null check there covers a failure that happens
        // before the query returns.
        Cursor cursor = null;
        try {
            // If opening the file or listing its tables throws, control goes to the outer catch,
            // the delete at the end is never reached, and the file stays for another attempt.
            SQLiteDatabase db = new LegacyDbHelper(context, "car.db", null, 5).getReadableDatabase();
            // Set by any table whose copy throws. At the end it decides whether the whole file may
            // be deleted.
            boolean failed = false;
            // Lists every table in the file, sorted by name, so the tables are visited in a stable
            // order on each run.
            cursor = db.rawQuery("select name from sqlite_master where type='table' order by name", null);
            while (cursor.moveToNext()) {
                String tableName = cursor.getString(0);
                // The match is a substring test, so a table that has the marker anywhere in its
                // name is migrated. Tables without it, such as Android's android_metadata, are
                // skipped and left in place.
                if (!tableName.contains("table_car")) {
                    continue;
                }
                // Rows get user 0 when the table name has no usable numeric suffix.
                int userId = 0;
                // "table_car" is 9 characters, so only names longer than the bare marker are
                // parsed. Example: "table_car_42" becomes "42" and user 42. "table_car_x" throws
                // NumberFormatException, which is swallowed and leaves user 0.
                if (tableName.length() > 9) {
                    try {
                        userId = Integer.parseInt(tableName.replace("table_car_", ""));
                    } catch (NumberFormatException ignored) {
                    }
                }
                // Reads every column of every row. The converters look columns up by name, so the
                // column order of the legacy schema does not matter.
                String sql = "select * from " + tableName;
                Cursor table = null;
                try {
                    table = db.rawQuery(sql, null);
                    // An empty table skips the insert but still reaches the DROP below, so it is
                    // removed just like a copied table.
                    if (table != null && table.getCount() > 0) {
                        ArrayList<CarBean> beans = new ArrayList<>();
                        // The cursor starts before the first row, so it is moved there before the
                        // do-while. The count check above guarantees that the first pass has a row
                        // to read.
                        table.moveToFirst();
                        do {
                            // A null bean means the row could not be converted. It is left out
                            // without marking the table as failed, so the table is still dropped.
                            CarBean bean = toCarBean(table, userId);
                            if (bean != null) {
                                beans.add(bean);
                            }
                        } while (table.moveToNext());
                        // All rows of one table go in a single insertDatas call. If that call
                        // throws, the catch records the failure and the DROP is skipped, so the
                        // table survives for a retry.
                        DatabaseManager.getInstance().getCarRepository().insertDatas(beans.toArray(new CarBean[beans.size()]));
                    }
                    // The drop comes only after a successful insert. A rerun after a partial
                    // failure therefore finds only the tables still pending, and rows already
                    // copied are not read again.
                    db.execSQL("DROP TABLE IF EXISTS " + tableName);
                } catch (Exception e) {
                    // The failure is only recorded here, and the loop goes on with the next table.
                    failed = true;
                    e.printStackTrace();
                } finally {
                    table.close();
                }
            }
            // This runs once the table loop ends, and only if every table was copied. Each
            // table's exceptions are caught inside the loop and do not reach this point.
            if (!failed) {
                // deleteDatabase removes the file together with its journal files.
                context.deleteDatabase("car.db");
            }
        } catch (Exception e) {
            // Reached when opening the file or stepping through the table list throws. The failed
            // flag is not checked on this path, so the file is kept.
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    // ===================== carlogo.db =====================

    public static void migrateCarLogoDb(Context context) {
        // Same flow as migrateCarDb, applied to tables that carry the car-logo marker, with rows
        // sent to the car-logo repository.
        if (!AppUtils.databaseExists(context, "carlogo.db")) return;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = new LegacyDbHelper(context, "carlogo.db", null, 2).getReadableDatabase();
            boolean failed = false;
            // The table list is sorted by name, as in the other migrate methods.
            cursor = db.rawQuery("select name from sqlite_master where type='table' order by name", null);
            while (cursor.moveToNext()) {
                String tableName = cursor.getString(0);
                // Only names containing "table_carlogo" qualify here.
                if (!tableName.contains("table_carlogo")) {
                    continue;
                }
                int userId = 0;
                // "table_carlogo" has 13 characters. Example: "table_carlogo_7" leaves "7" after
                // the replace and gives user 7. A bare "table_carlogo" is not parsed and keeps
                // user 0.
                if (tableName.length() > 13) {
                    try {
                        userId = Integer.parseInt(tableName.replace("table_carlogo_", ""));
                    } catch (NumberFormatException ignored) {
                    }
                }
                // Logs each matched table name at error level under the "LegacyDb" tag before its
                // rows are read.
                Log.e("LegacyDb", "_______________" + tableName + "____________________");
                String sql = "select * from " + tableName;
                Cursor table = null;
                try {
                    table = db.rawQuery(sql, null);
                    if (table != null && table.getCount() > 0) {
                        ArrayList<CarLogoBean> beans = new ArrayList<>();
                        table.moveToFirst();
                        do {
                            // Rows that fail conversion come back as null and are skipped here.
                            CarLogoBean bean = toCarLogoBean(table, userId);
                            if (bean != null) {
                                beans.add(bean);
                            }
                        } while (table.moveToNext());
                        // The logo beans of this table are inserted in one call before the table
                        // is dropped. If the call throws, the table stays and the file is kept.
                        DatabaseManager.getInstance().getCarLogoRepository().insertDatas(beans.toArray(new CarLogoBean[beans.size()]));
                    }
                    db.execSQL("DROP TABLE IF EXISTS " + tableName);
                } catch (Exception e) {
                    // Marks the file as not fully copied, so the delete below is skipped.
                    failed = true;
                    e.printStackTrace();
                } finally {
                    table.close();
                }
            }
            // The file is removed only when no table in it threw.
            if (!failed) {
                context.deleteDatabase("carlogo.db");
            }
        } catch (Exception e) {
            // Covers failures while opening the file or walking the table list. The file then
            // stays on disk.
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    // ===================== electron_eye.db =====================

    public static void migrateElectronEyeDb(Context context) {
        // Same flow as the car migration for the electron-eye file. Each row becomes an
        // ElectronEyeBean that is stored through the electron-eye repository.
        if (!AppUtils.databaseExists(context, "electron_eye.db")) return;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = new LegacyDbHelper(context, "electron_eye.db", null, 1).getReadableDatabase();
            boolean failed = false;
            cursor = db.rawQuery("select name from sqlite_master where type='table' order by name", null);
            while (cursor.moveToNext()) {
                String tableName = cursor.getString(0);
                // Only names containing "table_electron_eye" are copied.
                if (!tableName.contains("table_electron_eye")) {
                    continue;
                }
                int userId = 0;
                // The bare marker is 18 characters. Example: "table_electron_eye_3" gives user 3,
                // and "table_electron_eye_a" fails to parse and gives user 0.
                if (tableName.length() > 18) {
                    try {
                        userId = Integer.parseInt(tableName.replace("table_electron_eye_", ""));
                    } catch (NumberFormatException ignored) {
                    }
                }
                String sql = "select * from " + tableName;
                Cursor table = null;
                try {
                    table = db.rawQuery(sql, null);
                    if (table != null && table.getCount() > 0) {
                        ArrayList<ElectronEyeBean> beans = new ArrayList<>();
                        table.moveToFirst();
                        do {
                            // Conversion errors in a row give null and drop only that row, not the
                            // table.
                            ElectronEyeBean bean = toElectronEyeBean(table, userId);
                            if (bean != null) {
                                beans.add(bean);
                            }
                        } while (table.moveToNext());
                        // The whole table is inserted in one call, and the DROP after it runs only
                        // if the call returns normally.
                        DatabaseManager.getInstance().getElectronEyeRepository().insertDatas(beans.toArray(new ElectronEyeBean[beans.size()]));
                    }
                    db.execSQL("DROP TABLE IF EXISTS " + tableName);
                } catch (Exception e) {
                    failed = true;
                    e.printStackTrace();
                } finally {
                    table.close();
                }
            }
            // Deletes the file only when every matched table was copied and dropped.
            if (!failed) {
                context.deleteDatabase("electron_eye.db");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    // ===================== favorite.db =====================

    public static void migrateFavoriteDb(Context context) {
        // Same flow for the favorites file. It differs in that converted rows pass through a
        // completeness filter before the insert.
        if (!AppUtils.databaseExists(context, "favorite.db")) return;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = new LegacyDbHelper(context, "favorite.db", null, 17).getReadableDatabase();
            boolean failed = false;
            cursor = db.rawQuery("select name from sqlite_master where type='table' order by name", null);
            while (cursor.moveToNext()) {
                String tableName = cursor.getString(0);
                // Only names containing "table_favorite" are copied.
                if (!tableName.contains("table_favorite")) {
                    continue;
                }
                int userId = 0;
                // "table_favorite" is 14 characters. Example: "table_favorite_15" gives user 15.
                if (tableName.length() > 14) {
                    try {
                        userId = Integer.parseInt(tableName.replace("table_favorite_", ""));
                    } catch (NumberFormatException ignored) {
                    }
                }
                String sql = "select * from " + tableName;
                Cursor table = null;
                try {
                    table = db.rawQuery(sql, null);
                    if (table != null && table.getCount() > 0) {
                        ArrayList<FavoriteBean> beans = new ArrayList<>();
                        table.moveToFirst();
                        do {
                            // A null bean means the row could not be read and is skipped before
                            // the filter is applied.
                            FavoriteBean bean = toFavoriteBean(table, userId);
                            if (bean != null) {
                                // Types 1..5 are only kept when both name and address are present
                                boolean dirty = bean.favoriteType >= 1 && bean.favoriteType <= 5
                                        && (TextUtils.isEmpty(bean.name) || TextUtils.isEmpty(bean.address));
                                // Example: favoriteType 2 with an empty address is dropped. Type 0
                                // or 6 with an empty name is kept, because the range check fails
                                // first. Type 5 with both texts present is kept.
                                if (!dirty) {
                                    beans.add(bean);
                                }
                            }
                        } while (table.moveToNext());
                        // This call is made even when every row was filtered out and the array is
                        // empty. The table is dropped afterwards in both cases.
                        DatabaseManager.getInstance().getFavoriteRepository().insertDatas(beans.toArray(new FavoriteBean[beans.size()]));
                    }
                    db.execSQL("DROP TABLE IF EXISTS " + tableName);
                } catch (Exception e) {
                    // A throwing table keeps the whole favorites file for a later run.
                    failed = true;
                    e.printStackTrace();
                } finally {
                    table.close();
                }
            }
            if (!failed) {
                context.deleteDatabase("favorite.db");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    // ===================== routehistory.db =====================

    public static void migrateRouteHistoryDb(Context context) {
        // Same flow for the route-history file, using the route-history marker and repository.
        if (!AppUtils.databaseExists(context, "routehistory.db")) return;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = new LegacyDbHelper(context, "routehistory.db", null, 2).getReadableDatabase();
            boolean failed = false;
            cursor = db.rawQuery("select name from sqlite_master where type='table' order by name", null);
            while (cursor.moveToNext()) {
                String tableName = cursor.getString(0);
                // Only names containing "table_route_history" are copied.
                if (!tableName.contains("table_route_history")) {
                    continue;
                }
                int userId = 0;
                // The bare marker is 19 characters. Example: "table_route_history_8" gives user 8.
                if (tableName.length() > 19) {
                    try {
                        userId = Integer.parseInt(tableName.replace("table_route_history_", ""));
                    } catch (NumberFormatException ignored) {
                    }
                }
                String sql = "select * from " + tableName;
                Cursor table = null;
                try {
                    table = db.rawQuery(sql, null);
                    if (table != null && table.getCount() > 0) {
                        ArrayList<RouteHistoryBean> beans = new ArrayList<>();
                        table.moveToFirst();
                        do {
                            // Unconvertible rows return null and are skipped.
                            RouteHistoryBean bean = toRouteHistoryBean(table, userId);
                            if (bean != null) {
                                beans.add(bean);
                            }
                        } while (table.moveToNext());
                        // All route records of one table go in one insert, and the drop below
                        // depends on it returning normally.
                        DatabaseManager.getInstance().getRouteHistoryRepository().insertDatas(beans.toArray(new RouteHistoryBean[beans.size()]));
                    }
                    db.execSQL("DROP TABLE IF EXISTS " + tableName);
                } catch (Exception e) {
                    failed = true;
                    e.printStackTrace();
                } finally {
                    table.close();
                }
            }
            // The file is deleted only after a run in which no table threw.
            if (!failed) {
                context.deleteDatabase("routehistory.db");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    // ===================== suggestion_map.db =====================

    public static void migrateSuggestionMapDb(Context context) {
        // Same flow for the suggestion-map file. Its rows become SearchHistoryBean objects stored
        // through the suggestion-map repository.
        if (!AppUtils.databaseExists(context, "suggestion_map.db")) return;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = new LegacyDbHelper(context, "suggestion_map.db", null, 3).getReadableDatabase();
            boolean failed = false;
            cursor = db.rawQuery("select name from sqlite_master where type='table' order by name", null);
            while (cursor.moveToNext()) {
                String tableName = cursor.getString(0);
                // Only names containing "table_suggestion_map" are copied.
                if (!tableName.contains("table_suggestion_map")) {
                    continue;
                }
                int userId = 0;
                // The bare marker is 20 characters. Example: "table_suggestion_map_21" gives user
                // 21.
                if (tableName.length() > 20) {
                    try {
                        userId = Integer.parseInt(tableName.replace("table_suggestion_map_", ""));
                    } catch (NumberFormatException ignored) {
                    }
                }
                String sql = "select * from " + tableName;
                Cursor table = null;
                try {
                    table = db.rawQuery(sql, null);
                    if (table != null && table.getCount() > 0) {
                        ArrayList<SearchHistoryBean> beans = new ArrayList<>();
                        table.moveToFirst();
                        do {
                            // A null bean here means the row threw during conversion and is
                            // skipped.
                            SearchHistoryBean bean = toSearchHistoryBean(table, userId);
                            if (bean != null) {
                                beans.add(bean);
                            }
                        } while (table.moveToNext());
                        // The suggestion rows of one table are inserted together before the table
                        // is dropped.
                        DatabaseManager.getInstance().getSuggestionMapRepository().insertDatas(beans.toArray(new SearchHistoryBean[beans.size()]));
                    }
                    db.execSQL("DROP TABLE IF EXISTS " + tableName);
                } catch (Exception e) {
                    failed = true;
                    e.printStackTrace();
                } finally {
                    table.close();
                }
            }
            // The suggestion file is removed only when every table in it was copied.
            if (!failed) {
                context.deleteDatabase("suggestion_map.db");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    // ===================== Cursor -> Bean 转换 =====================

    private static CarBean toCarBean(Cursor c, int userId) {
        // Reads every needed column first and then fills the bean. Any exception from a lookup or
        // a parse turns the whole row into null, which the caller skips.
        try {
            int vehicleType = AppUtils.getIntColumn(c, "vechileType");
            String plateCity = AppUtils.getStringColumn(c, "city");
            String plateNo = AppUtils.getStringColumn(c, "licence");
            String typeWeight = AppUtils.getStringColumn(c, "typeWeight");
            String carModel = AppUtils.getStringColumn(c, "brandModelTxt");
            String carLogo = AppUtils.getStringColumn(c, "icon");
            String vehicleStatus = AppUtils.getStringColumn(c, "vehicleStatus");
            String length = AppUtils.getStringColumn(c, "length");
            String trailerLength = AppUtils.getStringColumn(c, "trainLength");
            String width = AppUtils.getStringColumn(c, "width");
            String trailerWidth = AppUtils.getStringColumn(c, "trainWidth");
            String height = AppUtils.getStringColumn(c, "height");
            String trailerHeight = AppUtils.getStringColumn(c, "trainHeight");
            String tare = AppUtils.getStringColumn(c, "emptyWeight");
            String trailerTare = AppUtils.getStringColumn(c, "trainEmptyWeight");
            String loadWeight = AppUtils.getStringColumn(c, "loadWeight");
            String trailerLoadWeight = AppUtils.getStringColumn(c, "trainLoadWeight");
            String totalMass = AppUtils.getStringColumn(c, "weight");
            String trailerTotalMass = AppUtils.getStringColumn(c, "trainWeight");
            String currentWeight = AppUtils.getStringColumn(c, "currentWeight");
            String trailerCurrentWeight = AppUtils.getStringColumn(c, "trainCurrentWeight");
            String axleSum = AppUtils.getStringColumn(c, "axleNumber");
            String trailerAxleSum = AppUtils.getStringColumn(c, "trainAxleNumber");
            String axleLoad = AppUtils.getStringColumn(c, "axleWeight");
            String trailerAxleLoad = AppUtils.getStringColumn(c, "trainAxleWeight");
            String emissionStandard = AppUtils.getStringColumn(c, "nationalStandard");
            String tireSpec = AppUtils.getStringColumn(c, "commonTyre");
            String oilSpec = AppUtils.getStringColumn(c, "commonOil");
            long createTime = AppUtils.getLongColumn(c, "addTime");
            long updateTime = AppUtils.getLongColumn(c, "updatetime");
            int hash = AppUtils.getIntColumn(c, "hash");
            int localStatus = AppUtils.getIntColumn(c, "localstatus");
            int typeEnergy = AppUtils.getIntColumn(c, "typeEnergy");
            int plateColor = AppUtils.getIntColumn(c, "plateColor");

            // If the column is absent, getColumnIndex returns -1. The exception that follows is
            // caught and consumption falls back to 0.
            float oilConsumption = 0.0F;
            try {
                oilConsumption = c.getFloat(c.getColumnIndex("oilConsumption"));
            } catch (Exception e) {
                oilConsumption = 0.0F;
            }

            // Same fallback as fuel consumption: a missing or unreadable column gives 0.
            float hundredKmPower = 0.0F;
            try {
                hundredKmPower = c.getFloat(c.getColumnIndex("elecConsumption"));
            } catch (Exception e) {
                hundredKmPower = 0.0F;
            }

            // Only a stored 1 counts as having ETC. Any other value reads as false.
            boolean hasEtc = AppUtils.getIntColumn(c, "bEtc") == 1;
            String etcNum = AppUtils.getStringColumn(c, "etcNumber");
            String tractorWheelbase = AppUtils.getStringColumn(c, "tractor_wheelbase");
            String trailerTractorWheelbase = AppUtils.getStringColumn(c, "traintractor_wheelbase");
            String cbmWheelbase = AppUtils.getStringColumn(c, "trailer_wheelbase");
            String trailerCbmWheelbase = AppUtils.getStringColumn(c, "traintrailer_wheelbase");

            CarBean bean = new CarBean();
            bean.localStatus = localStatus;
            bean.hash = hash;
            bean.createTime = createTime;
            bean.updateTime = updateTime;
            bean.purpose = vehicleType;
            bean.plateCity = plateCity;
            bean.plateNumber = plateNo;
            // These fields have no source column in the row and get fixed values: zero seats, and
            // truck type and function 0.
            bean.seatNum = 0;
            // Only an exact match with the one label compared here gives state 0. Any other text,
            // and null, gives 1.
            bean.truckState = "主车".equals(vehicleStatus) ? 0 : 1;

            // Maps the weight-class label to a bit value in two steps: first the label to an index
            // 0..3, then the index to 1, 2, 4 or 8. Example: the third label gives index 2 and
            // then 4. The first label and any unknown text both end at 1, while null gives 0.
            int truckLoadType;
            if (typeWeight == null) {
                truckLoadType = 0;
            } else {
                int mapped;
                switch (typeWeight) {
                    case "微型货车":
                        mapped = 0;
                        break;
                    case "轻型货车":
                        mapped = 1;
                        break;
                    case "中型货车":
                        mapped = 2;
                        break;
                    case "重型货车":
                        mapped = 3;
                        break;
                    default:
                        mapped = -1;
                        break;
                }
                switch (mapped) {
                    case 1:
                        truckLoadType = 2;
                        break;
                    case 2:
                        truckLoadType = 4;
                        break;
                    case 3:
                        truckLoadType = 8;
                        break;
                    default:
                        truckLoadType = 1;
                        break;
                }
            }
            bean.truckLoadType = truckLoadType;
            // Dimensions go through parseDecimal, masses and axle loads through parseScaledInt,
            // and axle counts through parseAxleCount, all working on the raw column text.
            bean.length = AppUtils.parseDecimal(length);
            bean.trainLength = AppUtils.parseDecimal(trailerLength);
            bean.height = AppUtils.parseDecimal(height);
            bean.trainHeight = AppUtils.parseDecimal(trailerHeight);
            bean.width = AppUtils.parseDecimal(width);
            bean.trainWidth = AppUtils.parseDecimal(trailerWidth);
            bean.weight = AppUtils.parseScaledInt(totalMass);
            bean.trainWeight = AppUtils.parseScaledInt(trailerTotalMass);
            bean.emptyWeight = AppUtils.parseScaledInt(tare);
            bean.trainEmptyWeight = AppUtils.parseScaledInt(trailerTare);
            bean.payload = AppUtils.parseScaledInt(loadWeight);
            bean.trainPayload = AppUtils.parseScaledInt(trailerLoadWeight);
            bean.currentWeight = AppUtils.parseScaledInt(currentWeight);
            bean.trainCurrentWeight = AppUtils.parseScaledInt(trailerCurrentWeight);
            bean.axleCount = AppUtils.parseAxleCount(axleSum);
            bean.trainAxleCount = AppUtils.parseAxleCount(trailerAxleSum);
            bean.axleWeight = AppUtils.parseScaledInt(axleLoad);
            bean.trainAxleWeight = AppUtils.parseScaledInt(trailerAxleLoad);
            bean.carBrand = carModel;
            bean.carLogo = carLogo;
            bean.commonTyre = tireSpec;
            bean.commonLubricant = oilSpec;
            bean.truckType = 0;
            bean.truckFunction = 0;
            bean.energyType = typeEnergy;
            bean.bEtc = hasEtc;
            bean.etcNumber = etcNum;

            // Same two-step pattern for the emission label: index 0..5 maps to 1, 2, 4, 8, 16 or
            // 32. Example: the fourth label gives index 3 and value 8. Unknown text gives 1, but
            // null gives 16, the same value as the fifth label.
            int emissionStandardValue;
            if (emissionStandard == null) {
                emissionStandardValue = 16;
            } else {
                int mapped;
                switch (emissionStandard) {
                    case "国1":
                        mapped = 0;
                        break;
                    case "国2":
                        mapped = 1;
                        break;
                    case "国3":
                        mapped = 2;
                        break;
                    case "国4":
                        mapped = 3;
                        break;
                    case "国5":
                        mapped = 4;
                        break;
                    case "国6":
                        mapped = 5;
                        break;
                    default:
                        mapped = -1;
                        break;
                }
                switch (mapped) {
                    case 1:
                        emissionStandardValue = 2;
                        break;
                    case 2:
                        emissionStandardValue = 4;
                        break;
                    case 3:
                        emissionStandardValue = 8;
                        break;
                    case 4:
                        emissionStandardValue = 16;
                        break;
                    case 5:
                        emissionStandardValue = 32;
                        break;
                    default:
                        emissionStandardValue = 1;
                        break;
                }
            }
            bean.emissionStandard = emissionStandardValue;

            bean.plateColor = plateColor;
            // The float is turned into text before parsing. For example, 12.5F becomes "12.5", and
            // the 0 fallback becomes "0.0".
            bean.fuelCost = AppUtils.parseDecimal("" + oilConsumption);
            // Neither the temporary-plate flag nor the passport flag is read from the row, so both
            // are always false.
            bean.isTemporaryPlate = false;
            bean.elecCost = AppUtils.parseDecimal("" + hundredKmPower);
            bean.hasPassport = false;
            // The user id comes from the table-name suffix, not from a column.
            bean.userId = userId;
            bean.tractor_wheelbase = AppUtils.parseDecimal(tractorWheelbase);
            bean.traintractor_wheelbase = AppUtils.parseDecimal(trailerTractorWheelbase);
            bean.trailer_wheelbase = AppUtils.parseDecimal(cbmWheelbase);
            bean.traintrailer_wheelbase = AppUtils.parseDecimal(trailerCbmWheelbase);
            return bean;
        } catch (Exception e) {
            return null;
        }
    }

    private static CarLogoBean toCarLogoBean(Cursor c, int userId) {
        // Copies the logo id, the two file names, the update time and the local status one-to-one,
        // and tags the bean with the user id. Any exception gives null.
        try {
            int id = AppUtils.getIntColumn(c, "logoId");
            String localFileName = AppUtils.getStringColumn(c, "localFileName");
            String serverFileName = AppUtils.getStringColumn(c, "serverFileName");
            long updateTime = AppUtils.getLongColumn(c, "updatetime");
            int localStatus = AppUtils.getIntColumn(c, "localstatus");

            CarLogoBean bean = new CarLogoBean();
            bean.id = id;
            bean.localFileName = localFileName;
            bean.serverFileName = serverFileName;
            bean.updateTime = updateTime;
            bean.localStatus = localStatus;
            bean.userId = userId;
            return bean;
        } catch (Exception e) {
            return null;
        }
    }

    private static ElectronEyeBean toElectronEyeBean(Cursor c, int userId) {
        // Latitude and longitude are stored as text and converted to ints through
        // CoordinateConverter.parseCoordinate. A parse failure makes the whole row null.
        try {
            String latStr = AppUtils.getStringColumn(c, "lat");
            String lonStr = AppUtils.getStringColumn(c, "lon");
            int lat = CoordinateConverter.parseCoordinate(latStr);
            int lon = CoordinateConverter.parseCoordinate(lonStr);
            int type = AppUtils.getIntColumn(c, "type");
            long updateTime = AppUtils.getLongColumn(c, "updatetime");

            // The speed limit falls back to 0 when its column is missing or unreadable.
            short speedLimit = 0;
            try {
                speedLimit = c.getShort(c.getColumnIndex("speedLimit"));
            } catch (Exception e) {
                speedLimit = 0;
            }

            String name = AppUtils.getStringColumn(c, "name");
            String userData = AppUtils.getStringColumn(c, "userData");
            // The address defaults to an empty string rather than null when userData gives
            // nothing.
            String address = "";
            if (!TextUtils.isEmpty(userData)) {
                // Only the second comma-separated field of userData becomes the address. Example:
                // "x,Road 5,y" gives "Road 5". "x" and "x," both split into one element, because
                // split drops trailing empty strings, so the address stays empty.
                String[] userDatas = userData.split(",");
                if (userDatas != null && userDatas.length > 1) {
                    address = userDatas[1];
                }
            }

            // Hash and local status are copied unchanged.
            int hash = AppUtils.getIntColumn(c, "hash");
            int localStatus = AppUtils.getIntColumn(c, "localstatus");

            ElectronEyeBean bean = new ElectronEyeBean();
            bean.name = name;
            bean.address = address;
            bean.type = type;
            bean.lat = lon;
            bean.lon = lat;
            bean.hash = hash;
            bean.localStatus = localStatus;
            bean.speedLimit = speedLimit;
            bean.updateTime = updateTime;
            bean.userId = userId;
            return bean;
        } catch (Exception e) {
            return null;
        }
    }

    private static FavoriteBean toFavoriteBean(Cursor c, int userId) {
        // Reads the POI columns of a favorite. Both the point and its navigation point arrive as
        // text and are converted through parseCoordinate.
        try {
            String name = AppUtils.getStringColumn(c, "poiname");
            String address = AppUtils.getStringColumn(c, "poiaddress");
            AppUtils.getIntColumn(c, "poiflag");
            String customName = AppUtils.getStringColumn(c, "oftenaddressname");
            String description = AppUtils.getStringColumn(c, "poidetail");
            AppUtils.getIntColumn(c, "fd_type");
            int hash = AppUtils.getIntColumn(c, "hash");
            int lat = CoordinateConverter.parseCoordinate(AppUtils.getStringColumn(c, "latitude"));
            int lon = CoordinateConverter.parseCoordinate(AppUtils.getStringColumn(c, "longitude"));
            int localStatus = AppUtils.getIntColumn(c, "localstatus");
            int naviLat = CoordinateConverter.parseCoordinate(AppUtils.getStringColumn(c, "navilatitude"));
            int naviLon = CoordinateConverter.parseCoordinate(AppUtils.getStringColumn(c, "navilonitude"));
            // The "state" column becomes favoriteType, which the caller tests against the 1..5
            // filter.
            int favoriteType = AppUtils.getIntColumn(c, "state");
            // Any exception while reading these columns makes the method return null.
            long updateTime = AppUtils.getLongColumn(c, "updatetime");

            FavoriteBean bean = new FavoriteBean();
            bean.name = name;
            bean.address = address;
            bean.customName = customName;
            bean.description = description;
            bean.hash = hash;
            bean.lat = lat;
            bean.lon = lon;
            bean.localStatus = localStatus;
            bean.naviLat = naviLat;
            bean.naviLon = naviLon;
            bean.favoriteType = favoriteType;
            bean.updateTime = updateTime;
            bean.userId = userId;
            return bean;
        } catch (Exception e) {
            return null;
        }
    }

    private static RouteHistoryBean toRouteHistoryBean(Cursor c, int userId) {
        // Copies the start point, the destination and up to three via points one-to-one. Unlike
        // the other converters, this one reads coordinates directly as integer columns, without
        // parseCoordinate.
        try {
            long add_timestamp = AppUtils.getLongColumn(c, "add_timestamp");
            long update_timestamp = AppUtils.getLongColumn(c, "update_timestamp");
            int hash = AppUtils.getIntColumn(c, "hash");
            int frequency = AppUtils.getIntColumn(c, "frequency");
            String customName = AppUtils.getStringColumn(c, "customName");
            int localStatus = AppUtils.getIntColumn(c, "localStatus");
            String name = AppUtils.getStringColumn(c, "name");
            String address = AppUtils.getStringColumn(c, "address");
            int lat = AppUtils.getIntColumn(c, "lat");
            int lon = AppUtils.getIntColumn(c, "lon");
            int navi_lat = AppUtils.getIntColumn(c, "navi_lat");
            int navi_lon = AppUtils.getIntColumn(c, "navi_lon");
            String phone = AppUtils.getStringColumn(c, "phone");
            String type_name = AppUtils.getStringColumn(c, "type_name");
            String name_dest = AppUtils.getStringColumn(c, "name_dest");
            String address_dest = AppUtils.getStringColumn(c, "address_dest");
            int lat_dest = AppUtils.getIntColumn(c, "lat_dest");
            int lon_dest = AppUtils.getIntColumn(c, "lon_dest");
            int navi_lat_dest = AppUtils.getIntColumn(c, "navi_lat_dest");
            int navi_lon_dest = AppUtils.getIntColumn(c, "navi_lon_dest");
            String phone_dest = AppUtils.getStringColumn(c, "phone_dest");
            String type_name_dest = AppUtils.getStringColumn(c, "type_name_dest");
            String name_via1 = AppUtils.getStringColumn(c, "name_via1");
            String address_via1 = AppUtils.getStringColumn(c, "address_via1");
            int lat_via1 = AppUtils.getIntColumn(c, "lat_via1");
            int lon_via1 = AppUtils.getIntColumn(c, "lon_via1");
            int navi_lat_via1 = AppUtils.getIntColumn(c, "navi_lat_via1");
            int navi_lon_via1 = AppUtils.getIntColumn(c, "navi_lon_via1");
            String phone_via1 = AppUtils.getStringColumn(c, "phone_via1");
            String type_name_via1 = AppUtils.getStringColumn(c, "type_name_via1");
            String name_via2 = AppUtils.getStringColumn(c, "name_via2");
            String address_via2 = AppUtils.getStringColumn(c, "address_via2");
            int lat_via2 = AppUtils.getIntColumn(c, "lat_via2");
            int lon_via2 = AppUtils.getIntColumn(c, "lon_via2");
            int navi_lat_via2 = AppUtils.getIntColumn(c, "navi_lat_via2");
            int navi_lon_via2 = AppUtils.getIntColumn(c, "navi_lon_via2");
            String phone_via2 = AppUtils.getStringColumn(c, "phone_via2");
            String type_name_via2 = AppUtils.getStringColumn(c, "type_name_via2");
            String name_via3 = AppUtils.getStringColumn(c, "name_via3");
            String address_via3 = AppUtils.getStringColumn(c, "address_via3");
            int lat_via3 = AppUtils.getIntColumn(c, "lat_via3");
            int lon_via3 = AppUtils.getIntColumn(c, "lon_via3");
            int navi_lat_via3 = AppUtils.getIntColumn(c, "navi_lat_via3");
            int navi_lon_via3 = AppUtils.getIntColumn(c, "navi_lon_via3");
            String phone_via3 = AppUtils.getStringColumn(c, "phone_via3");
            String type_name_via3 = AppUtils.getStringColumn(c, "type_name_via3");

            // Each stop has the same seven fields: name, address, point, navigation point, phone
            // and type name.
            RouteHistoryBean bean = new RouteHistoryBean();
            bean.add_timestamp = add_timestamp;
            bean.update_timestamp = update_timestamp;
            bean.hash = hash;
            bean.frequency = frequency;
            bean.customName = customName;
            // The user id comes from the table name, not from a column.
            bean.userId = userId;
            bean.localStatus = localStatus;
            bean.name = name;
            bean.address = address;
            bean.lat = lat;
            bean.lon = lon;
            bean.navi_lat = navi_lat;
            bean.navi_lon = navi_lon;
            bean.phone = phone;
            bean.type_name = type_name;
            bean.name_dest = name_dest;
            bean.address_dest = address_dest;
            bean.lat_dest = lat_dest;
            bean.lon_dest = lon_dest;
            bean.navi_lat_dest = navi_lat_dest;
            bean.navi_lon_dest = navi_lon_dest;
            bean.phone_dest = phone_dest;
            bean.type_name_dest = type_name_dest;
            bean.name_via1 = name_via1;
            bean.address_via1 = address_via1;
            bean.lat_via1 = lat_via1;
            bean.lon_via1 = lon_via1;
            bean.navi_lat_via1 = navi_lat_via1;
            bean.navi_lon_via1 = navi_lon_via1;
            bean.phone_via1 = phone_via1;
            bean.type_name_via1 = type_name_via1;
            bean.name_via2 = name_via2;
            bean.address_via2 = address_via2;
            bean.lat_via2 = lat_via2;
            bean.lon_via2 = lon_via2;
            bean.navi_lat_via2 = navi_lat_via2;
            bean.navi_lon_via2 = navi_lon_via2;
            bean.phone_via2 = phone_via2;
            bean.type_name_via2 = type_name_via2;
            bean.name_via3 = name_via3;
            bean.address_via3 = address_via3;
            bean.lat_via3 = lat_via3;
            bean.lon_via3 = lon_via3;
            bean.navi_lat_via3 = navi_lat_via3;
            bean.navi_lon_via3 = navi_lon_via3;
            bean.phone_via3 = phone_via3;
            bean.type_name_via3 = type_name_via3;
            return bean;
        } catch (Exception e) {
            return null;
        }
    }

    private static SearchHistoryBean toSearchHistoryBean(Cursor c, int userId) {
        // Builds a search-history entry from one suggestion-map row. All four coordinates are
        // parsed from text through parseCoordinate, so one bad value makes the whole row null.
        try {
            String address = AppUtils.getStringColumn(c, "poiaddress");
            String cityId = AppUtils.getStringColumn(c, "poicity");
            String customName = AppUtils.getStringColumn(c, "oftenaddressname");
            String description = AppUtils.getStringColumn(c, "poidetail");
            int hash = AppUtils.getIntColumn(c, "hash");
            String keyword = AppUtils.getStringColumn(c, "keyword");
            int lat = CoordinateConverter.parseCoordinate(AppUtils.getStringColumn(c, "latitude"));
            int lon = CoordinateConverter.parseCoordinate(AppUtils.getStringColumn(c, "longitude"));
            int naviLat = CoordinateConverter.parseCoordinate(AppUtils.getStringColumn(c, "navilatitude"));
            int naviLon = CoordinateConverter.parseCoordinate(AppUtils.getStringColumn(c, "navilonitude"));
            String link = AppUtils.getStringColumn(c, "link");
            int localStatus = AppUtils.getIntColumn(c, "localstatus");
            String location = AppUtils.getStringColumn(c, "location");
            String name = AppUtils.getStringColumn(c, "poiname");
            String nid = AppUtils.getStringColumn(c, "nid");
            String phone = AppUtils.getStringColumn(c, "poiphone");
            int isstation = AppUtils.getIntColumn(c, "isstation");
            String type_name = AppUtils.getStringColumn(c, "poitype");
            long updatetime = AppUtils.getLongColumn(c, "updatetime");

            SearchHistoryBean bean = new SearchHistoryBean();
            bean.keyword = keyword;
            bean.location = location;
            bean.updateTime = updatetime;
            // categoryFlag is not read from the row. Every migrated entry gets 5.
            bean.categoryFlag = 5;
            bean.nid = nid;
            bean.name = name;
            bean.lat = lat;
            bean.lon = lon;
            bean.naviLat = naviLat;
            bean.naviLon = naviLon;
            bean.address = address;
            bean.phone = phone;
            bean.description = description;
            // The city takes the poicity text exactly as stored.
            bean.city = cityId;
            bean.link = link;
            bean.typeName = type_name;
            bean.customName = customName;
            // Only a stored 1 marks the entry as a station.
            bean.station = isstation == 1;
            bean.localStatus = localStatus;
            bean.hash = hash;
            // The user id is the one parsed from the table name by the caller.
            bean.userId = userId;
            return bean;
        } catch (Exception e) {
            return null;
        }
    }
}
