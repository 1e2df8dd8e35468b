/*
 * Holds one self-update description, built either from a JSON object or from a Parcel so it can be
 * passed between components. The JSON constructor copies the top-level fields and Base64-decodes
 * the two message texts. It also derives the forced-update flag and reads the file details from
 * the nested downloadFile object. writeToParcel and the Parcel constructor must handle the fields
 * in the same order.
 */
package com.valletro.upgrade.zalrivo.upgrade;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import knights.util.Base64Utils;

import knights.logging.KnightsLog;

import org.json.JSONObject;

public class KnightsSelfUpdateResult implements Parcelable {
    /**
     * Used by the platform to rebuild instances; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<KnightsSelfUpdateResult> CREATOR = new Parcelable.Creator<KnightsSelfUpdateResult>() {
        @Override
        public KnightsSelfUpdateResult createFromParcel(Parcel parcel) {
            return new KnightsSelfUpdateResult(parcel);
        }

        @Override
        public KnightsSelfUpdateResult[] newArray(int size) {
            return new KnightsSelfUpdateResult[size];
        }
    };

    /*版本号*/
    private String versionNumber;
    /*版本大小*/
    private String versionSize;
    /*更新日期*/
    private String releaseDate;
    /*显示位置*/
    private String displayPosition;
    /*显示时间*/
    private String displayTime;
    /*生效时间*/
    private String effectiveDate;
    private String message;
    private String messagePage;
    /*是否强制更新*/
    private boolean mustUpdate;
    /*下载地址*/
    private String downloadPath;
    /*安装地址*/
    private String installPath;
    /*文件大小*/
    private String fileSize;
    /*文件校验码*/
    private String fileMd5;

    /*已解析出的 json data*/
    private String json;

    private int versionCode;

    public KnightsSelfUpdateResult(JSONObject json) {
        // A null object leaves every string null, versionCode 0 and mustUpdate false.
        if (json == null) return;

        versionNumber = json.optString("versionNumber");
        versionCode = json.optInt("versionCode");
        versionSize = json.optString("versionSize");
        releaseDate = json.optString("releaseDate");
        displayPosition = json.optString("displayPosition");
        displayTime = json.optString("displayTime");
        effectiveDate = json.optString("effectiveDate");
        message = json.optString("message");
        // message and messagePage arrive Base64-encoded and are stored decoded, with the bytes
        // turned into text in the platform default charset; a missing value stays the empty string
        // that optString returns.
        if (!TextUtils.isEmpty(message)) {
            message = new String(Base64Utils.decode(message));
        }
        messagePage = json.optString("messagePage");
        if (!TextUtils.isEmpty(messagePage)) {
            messagePage = new String(Base64Utils.decode(messagePage));
        }
        // Any non-empty isMust value forces the update, whatever its content: "0" gives true,
        // while a missing key gives false because optString then returns the empty string.
        mustUpdate = !TextUtils.equals(json.optString("isMust"), "");

        // downloadFile must be present, because the result is dereferenced without a null check.
        JSONObject downloadFileJson = json.optJSONObject("downloadFile");
        downloadPath = downloadFileJson.optString("downloadPath");
        installPath = downloadFileJson.optString("installPath");
        fileSize = downloadFileJson.optString("fileSize");
        fileMd5 = downloadFileJson.optString("fileMd5");

        // Keeps the whole input object as text so getJson can return it even after the instance
        // has gone through a Parcel.
        this.json = json.toString();
        KnightsLog.error("Update JSON RESULT=" + this.json);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other shifts every later value.
     */
    public KnightsSelfUpdateResult(Parcel in) {
        this.versionNumber = in.readString();
        this.versionSize = in.readString();
        this.releaseDate = in.readString();
        this.displayPosition = in.readString();
        this.displayTime = in.readString();
        this.effectiveDate = in.readString();
        this.message = in.readString();
        this.messagePage = in.readString();
        this.downloadPath = in.readString();
        this.installPath = in.readString();
        this.fileSize = in.readString();
        this.fileMd5 = in.readString();
        this.json = in.readString();
        // The boolean travels as one byte: writeToParcel writes 1 for true and 0 for false, and
        // any non-zero byte reads back as true.
        this.mustUpdate = in.readByte() != 0;
        this.versionCode = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDisplayPosition() {
        return this.displayPosition;
    }

    public String getDisplayTime() {
        return this.displayTime;
    }

    public String getDownloadPath() {
        return this.downloadPath;
    }

    public String getEffectiveDate() {
        return this.effectiveDate;
    }

    public String getFileMd5() {
        return this.fileMd5;
    }

    public String getFileSize() {
        return this.fileSize;
    }

    public String getMessage() {
        return this.message;
    }

    public String getMessagePage() {
        return this.messagePage;
    }

    public String getReleaseDate() {
        return this.releaseDate;
    }

    public String getJson() {
        return this.json;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public String getVersionNumber() {
        return this.versionNumber;
    }

    public String getVersionSize() {
        return this.versionSize;
    }

    public String getInstallPath() {
        return this.installPath;
    }

    public boolean isMustUpdate() {
        return this.mustUpdate;
    }

    /**
     * The setters replace only the decoded message texts; the stored JSON text keeps its original
     * values.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessagePage(String messagePage) {
        this.messagePage = messagePage;
    }

    /**
     * Strings go first in declaration order, then mustUpdate as a byte and versionCode last; the
     * Parcel constructor relies on this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.versionNumber);
        dest.writeString(this.versionSize);
        dest.writeString(this.releaseDate);
        dest.writeString(this.displayPosition);
        dest.writeString(this.displayTime);
        dest.writeString(this.effectiveDate);
        dest.writeString(this.message);
        dest.writeString(this.messagePage);
        dest.writeString(this.downloadPath);
        dest.writeString(this.installPath);
        dest.writeString(this.fileSize);
        dest.writeString(this.fileMd5);
        dest.writeString(this.json);
        dest.writeByte((byte) (this.mustUpdate ? 1 : 0));
        dest.writeInt(this.versionCode);
    }
}
