/*
 * Holds one reward record as Gson reads it from JSON: each field's @SerializedName gives the
 * snake_case key it is filled from, so coin_number lands in coinNumber and created_time in
 * createdTime, and the getters and setters only read and write those same public fields.
 */
package com.jalvivik.coinmasterfreespins.spinlink.model;

import com.google.gson.annotations.SerializedName;

public class Reward{
	@SerializedName("link")
	public String link;

	/**
	 * The numeric fields are boxed Integer, so they stay null when the key is missing or null in
	 * the JSON; unboxing them to int without a check would throw.
	 */
	@SerializedName("coin_number")
	public Integer coinNumber;

	@SerializedName("spin_number")
	public Integer spinNumber;

	@SerializedName("created_time")
	public String createdTime;

	@SerializedName("id")
	public Integer id;

	@SerializedName("title")
	public String title;

	@SerializedName("type")
	public Integer type;

	@SerializedName("token")
	public String token;

	public Integer getCoinNumber() {
		return coinNumber;
	}

	public String getCreatedTime() {
		return createdTime;
	}

	public Integer getId() {
		return id;
	}

	public String getLink() {
		return link;
	}

	public Integer getSpinNumber() {
		return spinNumber;
	}

	public String getTitle() {
		return title;
	}

	public String getToken() {
		return token;
	}

	public Integer getType() {
		return type;
	}

	public void setCoinNumber(Integer coinNumber) {
		this.coinNumber = coinNumber;
	}

	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setSpinNumber(Integer spinNumber) {
		this.spinNumber = spinNumber;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setType(Integer type) {
		this.type = type;
	}
}
