/*
 * Gson fills data from the JSON key data; a missing key leaves the list null, and getData passes
 * that on.
 */
package com.jalvivik.coinmasterfreespins.spinlink.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer of both reward endpoints, and the form in which it is cached.
 */
public class RewardResponse {
	@SerializedName("data")
	public List<Reward> data;

	public List<Reward> getData() {
		return data;
	}
}
