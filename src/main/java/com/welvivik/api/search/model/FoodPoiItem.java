/*
 * A PoiItem with restaurant details: description, price as both int and string, service,
 * environment, taste and overall ratings, recommended dishes and a web address. It has getters
 * only, and its own fields are set only in the Parcel constructor. Parcel data holds the parent
 * PoiItem's fields first and then this class's nine fields, so writeToParcel and the Parcel
 * constructor both start with the super call.
 */
package com.welvivik.api.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivik.api.core.PoiItem;

import java.util.List;

/**
 * 餐饮相关POI
 */
public class FoodPoiItem extends PoiItem {
    public FoodPoiItem() {
    }

    private String desc;
    private int price;
    //商家人均消费
    private String priceStr;
    //服务等级
    private double service;
    //环境等级
    private double environment;
    //口味等级
    private double taste;
    //商家综合等级
    private double rank;
    //推荐菜
    private List<String> recommend;
    //网址
    private String url;



    public String getDesc() {
        return desc;
    }

    public double getEnvironment() {
        return environment;
    }

    public int getPrice() {
        return price;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public double getRank() {
        return rank;
    }

    public List<String> getRecommend() {
        return recommend;
    }

    public double getService() {
        return service;
    }

    public double getTaste() {
        return taste;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data goes first so that super(in) in the Parcel constructor consumes exactly
        // those bytes before the fields below are read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.desc);
        dest.writeInt(this.price);
        dest.writeString(this.priceStr);
        dest.writeDouble(this.service);
        dest.writeDouble(this.environment);
        dest.writeDouble(this.taste);
        dest.writeDouble(this.rank);
        // A null recommend list is written as a length of -1 and comes back as null from
        // createStringArrayList, so readers must allow for null.
        dest.writeStringList(this.recommend);
        dest.writeString(this.url);
    }

    protected FoodPoiItem(Parcel in) {
        super(in);
        this.desc = in.readString();
        this.price = in.readInt();
        this.priceStr = in.readString();
        this.service = in.readDouble();
        this.environment = in.readDouble();
        this.taste = in.readDouble();
        this.rank = in.readDouble();
        this.recommend = in.createStringArrayList();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<FoodPoiItem> CREATOR = new Parcelable.Creator<FoodPoiItem>() {
        @Override
        public FoodPoiItem createFromParcel(Parcel source) {
            return new FoodPoiItem(source);
        }

        @Override
        public FoodPoiItem[] newArray(int size) {
            return new FoodPoiItem[size];
        }
    };
}
