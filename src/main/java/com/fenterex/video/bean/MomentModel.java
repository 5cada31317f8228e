/*
 * Carries one feed entry: post text, counts, media links and author details, plus an item type and
 * an optional list ad view. The list adapter reads getItemType to choose a layout, and the player
 * reads getPlayUrl and getVideoCover. Instances cross Android component boundaries as Parcels:
 * writeToParcel and the Parcel constructor read and write the same fields in the same order.
 * isLiked and gmNativeAd are not written, so an instance rebuilt from a Parcel has isLiked false
 * and no ad view.
 */
package com.fenterex.video.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenterex.video.base.IsmallVideoPlayAble;
import com.fenterex.video.base.PlayAble;
import com.superad.ad_lib.view.SuperListItemADView;

public class MomentModel implements Parcelable, PlayAble, IsmallVideoPlayAble, MultiItemEntity {

    /**
     * Android calls createFromParcel to rebuild an instance, which delegates to the protected
     * Parcel constructor. newArray lets the framework allocate typed arrays when unparcelling
     * lists.
     */
    public static final Creator<MomentModel> CREATOR = new Creator<MomentModel>() {
        @Override
        public MomentModel createFromParcel(Parcel in) {
            return new MomentModel(in);
        }

        @Override
        public MomentModel[] newArray(int size) {
            return new MomentModel[size];
        }
    };

    /**
     * Protected so subclass constructors can set it directly. getItemType returns it, and the
     * adapter uses that value to pick a row layout, so ad rows and content rows can differ.
     */
    protected int itemType;
    private int id;
    private String add_time;
    private String title;
    private String msg;
    private String likeNum;
    private int isAudio;
    private String reject_reason;
    private String cover;
    private String pics;
    private String tag;
    private int comment_nmb;
    private String like_users;
    private String userId;
    private String avatar;
    private String nickName;
    private String vip_expiration_time;
    private String sex;
    private String we_chat_id;

    /**
     * Protected so MomentVideo can assign it in its constructor. It is kept only in memory and is
     * never parcelled.
     */
    protected SuperListItemADView gmNativeAd;

    /**
     * Starts non-null so getPlayUrl can parse it before a URL is set. Uri.parse throws on a null
     * string, so setVideoUrl(null) followed by getPlayUrl fails, and the same applies to cover in
     * getVideoCover.
     */
    private String videoUrl = "";
    private boolean isVip;
    private boolean isLiked;

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public MomentModel() {
    }

    @Override
    public Uri getPlayUrl() {
        return Uri.parse(videoUrl);
    }

    @Override
    public Uri getVideoCover() {
        return Uri.parse(cover);
    }

    /**
     * Reads fields strictly in the order writeToParcel wrote them, since a Parcel has no field
     * names. Adding or reordering a field in only one of the two methods shifts every later read,
     * giving wrong values or a failure.
     */
    protected MomentModel(Parcel in) {
        itemType = in.readInt();
        id = in.readInt();
        add_time = in.readString();
        title = in.readString();
        msg = in.readString();
        likeNum = in.readString();
        isAudio = in.readInt();
        reject_reason = in.readString();
        cover = in.readString();
        pics = in.readString();
        tag = in.readString();
        comment_nmb = in.readInt();
        like_users = in.readString();
        userId = in.readString();
        avatar = in.readString();
        nickName = in.readString();
        vip_expiration_time = in.readString();
        sex = in.readString();
        we_chat_id = in.readString();
        videoUrl = in.readString();
        // A byte is read back as true for any non-zero value, matching the 1 or 0 that
        // writeToParcel stores.
        isVip = in.readByte() != 0;
    }

    public SuperListItemADView getGmNativeAd() {
        return gmNativeAd;
    }

    public void setGmNativeAd(SuperListItemADView gmNativeAd) {
        this.gmNativeAd = gmNativeAd;
    }

    /**
     * The write order here is the contract for the Parcel constructor. The three int fields,
     * itemType, id, isAudio and comment_nmb, sit between strings, so their positions matter as
     * much as the strings'.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemType);
        dest.writeInt(id);
        dest.writeString(add_time);
        dest.writeString(title);
        dest.writeString(msg);
        dest.writeString(likeNum);
        dest.writeInt(isAudio);
        dest.writeString(reject_reason);
        dest.writeString(cover);
        dest.writeString(pics);
        dest.writeString(tag);
        dest.writeInt(comment_nmb);
        dest.writeString(like_users);
        dest.writeString(userId);
        dest.writeString(avatar);
        dest.writeString(nickName);
        dest.writeString(vip_expiration_time);
        dest.writeString(sex);
        dest.writeString(we_chat_id);
        dest.writeString(videoUrl);
        // Stores the boolean as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isVip ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public String getVideoId() {
        // Turns the int id into its decimal text for the player interface, for example 42 becomes
        // "42".
        return id + "";
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getUserNick() {
        return nickName;
    }

    @Override
    public String getVideoAuthStatus() {
        // Always returns an empty string. This class keeps no auth status of its own.
        return "";
    }

    @Override
    public String getVideoTitte() {
        return title;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public int getIsAudio() {
        return isAudio;
    }

    public void setIsAudio(int isAudio) {
        this.isAudio = isAudio;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public void setReject_reason(String reject_reason) {
        this.reject_reason = reject_reason;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getComment_nmb() {
        return comment_nmb;
    }

    public void setComment_nmb(int comment_nmb) {
        this.comment_nmb = comment_nmb;
    }

    public String getLike_users() {
        return like_users;
    }

    public void setLike_users(String like_users) {
        this.like_users = like_users;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getVip_expiration_time() {
        return vip_expiration_time;
    }

    public void setVip_expiration_time(String vip_expiration_time) {
        this.vip_expiration_time = vip_expiration_time;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getWe_chat_id() {
        return we_chat_id;
    }

    public void setWe_chat_id(String we_chat_id) {
        this.we_chat_id = we_chat_id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }
}
