/*
 * Map pop that marks one group member's position and can open an info panel about them. bindMember
 * stores the member and places the pop at the member's position. It fills in distances to the
 * group's navigation destination and to this car, the avatars and the captain badge, and stamps
 * the bind time. Tapping the avatar or the panel calls togglePop, which works through
 * TeamUserPopManager and reaches setPopFlag. setPopFlag shows or hides the panel, writes how long
 * ago the data was bound, then re-measures and renders the pop.
 */
package com.norrifen.ui.view.group.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.map.MapPopView;
import com.welvivik.api.map.ZHMap;
import com.norrifen.naviui.R;
import com.norrifen.netapi.model.group.GroupMemberBean;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.ui.navi.popup.TeamUserPopManager;
import com.norrifen.util.Utils;
import com.norrifen.util.image.ZHGlideHelper;

import java.util.Date;

public class TeamUserPopView extends MapPopView {
    /**
     * Null until bindMember receives a non-null member; togglePop does nothing while it is null.
     */
    private GroupMemberBean member;

    public TextView nameText;   // 车友名称文字
    public TextView myDistanceText; // 距我距离数字
    public TextView myDistanceUnitText; // 距我距离单位
    public TextView destDistanceText;   // 距离目的地距离数字
    public TextView destDistanceUnitText; // 距离目的地距离单位
    public TextView updateText; // 更新时间
    public ImageView memberImage;    // 群头像
    public ImageView userImage;  // 个人头像
    public ImageView captainImage;    // 队长标签
    LinearLayout userSelLayout; // 车友信息面板
    /**
     * Set at each bindMember call and read by setPopFlag(true), so that call needs a prior bind.
     */
    private Date lastUpdateTime;    // 车友位置最后更新时间

    @Override
    public int getLayoutId() {
        return R.layout.zhnavi_pop_team_user;
    }

    @Override
    public void initView() {
        // Every view field is looked up here, so each stays null until initView has run.
        userSelLayout = findViewById(R.id.ll_user_sel);
        nameText = findViewById(R.id.tv_user_name);
        myDistanceText = findViewById(R.id.tv_distance_my);
        destDistanceText = findViewById(R.id.tv_distance_dest);
        myDistanceUnitText = findViewById(R.id.tv_distance_my_unit);
        destDistanceUnitText = findViewById(R.id.tv_distance_dest_unit);
        updateText = findViewById(R.id.txt_update);

        memberImage = findViewById(R.id.img_member);
        userImage = findViewById(R.id.img_user);
        captainImage = findViewById(R.id.img_leader_captain);

        setConsiderCollision(false);
        // The info panel starts hidden until setPopFlag(true).
        userSelLayout.setVisibility(GONE);

        // 点击弹出车友信息弹框
        memberImage.setClickable(true);
        // The avatar and the open panel both toggle, so a second tap on either closes it.
        memberImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePop();
            }
        });
        userSelLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamUserPopView.this.togglePop();
            }
        });
    }

    public TeamUserPopView(Context context, GroupMemberBean member) {
        super(context);


        // bindMember writes into the looked-up views, so they must exist by the time this runs.
        bindMember(member);
    }

    public TeamUserPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void togglePop() {
        if (member == null)
            return;
        // The pop is raised first in both cases. An open panel is closed by clearing every pop's
        // flag. A closed one clears all flags and then opens this one.
        TeamUserPopManager.getInstance().bringUserPopToTop(member.getUserId());
        if (userSelLayout.getVisibility() == VISIBLE) {
            TeamUserPopManager.getInstance().setAllPopFlag(false);
        } else {
            TeamUserPopManager.getInstance().setAllPopFlag(false);
            setPopFlag(true);
        }
    }

    public void bindMember(GroupMemberBean member) {
        if (member == null)
            return;

        // Rebinding resets lastUpdateTime to now, so the age shown later counts from this call,
        // not from any time in the member data.
        this.member = member;
        lastUpdateTime = new Date();
        GroupMemberBean memberItem = this.member;
        if (memberItem != null) {
            nameText.setText(memberItem.getUserEntity().getUserName());

            int longitude = GroupChatManager.getInstance().getCurrentGroup().getNaviLon();
            int latitude = GroupChatManager.getInstance().getCurrentGroup().getNaviLat();
            // LatLng takes latitude first; the group destination and the member position pass
            // their integer coordinates in that order.
            LatLng naviDestLatLng = new LatLng(latitude, longitude);

            int longitudeTm = member.getNaviCurrentLon();
            int latitudeTm = member.getNaviCurrentLat();
            LatLng memberLatLng = new LatLng(latitudeTm, longitudeTm);
            setLatLng(memberLatLng);

            // This car's current position, the end point of the to-me distance.
            LatLng myLatLng = new LatLng(ZHMap.getInstance().getCarPos().getLatitude(), ZHMap.getInstance().getCarPos().getLongitude());
            // 距离目的地距离 = 车友当前位置距离终点距离
            int naviDistanceInt = TruckNaviUtils.calculateLineDistance(memberLatLng, naviDestLatLng);
            // Both distances start at the member's position: one to the group destination, one to
            // this car.
            int myDistanceInt = TruckNaviUtils.calculateLineDistance(memberLatLng, myLatLng);
            String naviDistance = TruckNaviUtils.distance2String(naviDistanceInt, 1, false);
            String myDistance = TruckNaviUtils.distance2String(myDistanceInt, 1, false);

            if (naviDistance != null) {
                // The same formatted string is split into its number and its unit for the two
                // labels.
                destDistanceText.setText(Utils.getNumber(naviDistance));
                destDistanceUnitText.setText(Utils.formDistanceUnit(naviDistance));
            }

            if (myDistance != null) {
                // When the member is the logged-in user, the to-me distance is set to 0 米 instead
                // of the calculated value.
                if (GroupChatManager.loginUser.getUserId().equals(member.getUserId())) {
                    // 距我距离
                    myDistanceText.setText("0");
                    myDistanceUnitText.setText("米");
                } else {
                    myDistanceText.setText(Utils.getNumber(myDistance));
                    myDistanceUnitText.setText(Utils.formDistanceUnit(myDistance));
                }
            }

            // Both branches load the same head picture URL into the marker and panel images, using
            // the default icon as placeholder. Both show the captain badge only for the group
            // owner.
            if (this.member.getUserEntity() != null && this.member.getUserEntity().getHeadpicUrlOriginal() != null
                    && !this.member.getUserEntity().getHeadpicUrlOriginal().equals("")) {
                ZHGlideHelper.loadUrl_Circle(getContext(), member.getUserEntity().getHeadpicUrlOriginal(),
                        memberImage, R.mipmap.zhnavi_icon_team_image_default_n);

                ZHGlideHelper.loadUrl_Circle(getContext(), member.getUserEntity().getHeadpicUrlOriginal(),
                        userImage, R.mipmap.zhnavi_icon_team_image_default_n);
                if (GroupChatManager.getInstance().isGroupOwner(member.getUserId())) {
                    captainImage.setVisibility(VISIBLE);
                } else {
                    captainImage.setVisibility(GONE);
                }
            } else {
                ZHGlideHelper.loadUrl_Circle(getContext(), member.getUserEntity().getHeadpicUrlOriginal(),
                        memberImage, R.mipmap.zhnavi_icon_team_image_default_n);

                ZHGlideHelper.loadUrl_Circle(getContext(), member.getUserEntity().getHeadpicUrlOriginal(),
                        userImage, R.mipmap.zhnavi_icon_team_image_default_n);
                if (GroupChatManager.getInstance().isGroupOwner(member.getUserId())) {
                    captainImage.setVisibility(VISIBLE);
                } else {
                    captainImage.setVisibility(GONE);
                }
            }
        }
    }

    public void setPopFlag(boolean open) {
        if (open) {
            userSelLayout.setVisibility(VISIBLE);

            Date date = new Date();
            // Age since the last bind; for example, 4,500,000 ms gives diffSec 4500.
            long diff = date.getTime() - lastUpdateTime.getTime(); // 时间差，单位毫秒
            long diffSec = diff / 1000;
            String updateInfo;

            // The first bucket whose value stays under its limit wins, with a month as 30 days and
            // a year as 360. 4500 s is 75 minutes, so it falls into hours and the label reads
            // 1时前更新.
            if (diffSec < 60) {
                // 1分钟内
                updateInfo = diffSec + "秒前";
            } else if (diffSec / 60 < 60) {
                // 1小时内
                updateInfo = diffSec / 60 + "分钟前";
            } else if (diffSec / 3600 < 24) {
                // 1天内
                updateInfo = diffSec / 3600 + "时前";
            } else if (diffSec / 86400 < 30) {
                // 1个月内
                updateInfo = diffSec / 86400 + "天前";
            } else if (diffSec / (86400 * 30) < 12) {
                // 1年内
                updateInfo = diffSec / (86400 * 30) + "月前";
            } else {
                // 1年及以上
                updateInfo = diffSec / (86400 * 30 * 12) + "年前";
            }
            updateText.setText(updateInfo + "更新");
        } else {
            userSelLayout.setVisibility(GONE);
        }
        // Re-measures at natural size before render, because showing or hiding the panel changes
        // the pop's size.
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        render();
    }
}
