/*
 * Holds one reminder's ten fields and moves them between components: built empty, from a TAHashMap
 * row, or from a Parcel, and written back out through writeToParcel. The Parcel format is
 * positional, so writeToParcel and CREATOR.createFromParcel must write and read the same fields in
 * the same order and types. A new field has to be added to both at matching positions.
 */
package com.quavoto.etx.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavoto.util.db.entity.TAHashMap;

public class AlarmInfo implements Parcelable {

	int key;
	String title;
	String body;
	int rfrequency;
	String rdate;
	String rtime;
	String rfulltime;
	String rurl;
	int rstyle;
	String rsound;

	public AlarmInfo() {
	}

	/**
	 * Copies each field from a map row by key name, so the map keys must match the field names
	 * exactly, for example rfrequency and rfulltime.
	 */
	public AlarmInfo(TAHashMap<String> param) {
		this.key = param.getInt("key");
		this.rfrequency = param.getInt("rfrequency");
		this.rstyle = param.getInt("rstyle");
		this.rsound = param.getString("rsound");
		this.title = param.getString("title");
		this.body = param.getString("body");
		this.rdate = param.getString("rdate");
		this.rtime = param.getString("rtime");
		this.rurl = param.getString("rurl");
		this.rfulltime = param.getString("rfulltime");
	}

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public int getRfrequency() {
		return rfrequency;
	}

	public void setRfrequency(int rfrequency) {
		this.rfrequency = rfrequency;
	}

	public String getRdate() {
		return rdate;
	}

	public void setRdate(String rdate) {
		this.rdate = rdate;
	}

	public String getRtime() {
		return rtime;
	}

	public void setRtime(String rtime) {
		this.rtime = rtime;
	}

	public String getRurl() {
		return rurl;
	}

	public void setRurl(String rurl) {
		this.rurl = rurl;
	}

	public int getRstyle() {
		return rstyle;
	}

	public void setRstyle(int rstyle) {
		this.rstyle = rstyle;
	}

	public String getRsound() {
		return rsound;
	}

	public void setRsound(String rsound) {
		this.rsound = rsound;
	}

	public String getRfulltime() {
		return rfulltime;
	}

	public void setRfulltime(String rfulltime) {
		this.rfulltime = rfulltime;
	}

	@Override
	public int describeContents() {
		// Zero declares that no file descriptors are in the written contents; only strings and
		// ints are written here.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Writes six strings, then three ints, then rsound last; key sits eighth in the stream, so
		// a reader that skipped one value would shift every later field.
		parcel.writeString(rurl);
		parcel.writeString(rdate);
		parcel.writeString(body);
		parcel.writeString(title);
		parcel.writeString(rfulltime);
		parcel.writeString(rtime);
		parcel.writeInt(rstyle);
		parcel.writeInt(key);
		parcel.writeInt(rfrequency);
		parcel.writeString(rsound);
	}

	/**
	 * Rebuilds an instance by reading the stream in exactly the order writeToParcel wrote it.
	 */
	public static final Parcelable.Creator<AlarmInfo> CREATOR = new Parcelable.Creator<AlarmInfo>() {

		@Override
		public AlarmInfo[] newArray(int size) {
			return new AlarmInfo[size];
		}

		@Override
		public AlarmInfo createFromParcel(Parcel parcel) {
			AlarmInfo info = new AlarmInfo();
			info.setRurl(parcel.readString());
			info.setRdate(parcel.readString());
			info.setBody(parcel.readString());
			info.setTitle(parcel.readString());
			info.setRfulltime(parcel.readString());
			info.setRtime(parcel.readString());
			// The three ints follow the six strings here just as in writeToParcel; swapping the
			// reads of key and rstyle would silently exchange their values, since both are ints.
			info.setRstyle(parcel.readInt());
			info.setKey(parcel.readInt());
			info.setRfrequency(parcel.readInt());
			info.setRsound(parcel.readString());
			return info;
		}
	};

}
