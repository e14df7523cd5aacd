/*
 * Describes the app configuration response. ResBase carries the envelope, and the nested Result
 * holds the settings that Gson maps from snake_case JSON keys. Every setting arrives as text
 * except latestUpdate, so callers must turn values like btn_audio or adtype into flags or numbers
 * themselves. If a key is absent, its String field stays null and latestUpdate stays 0.
 */
package com.tellato.tube.network.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The type argument tells ResBase which payload class Gson should build for the response body.
 */
public class ResAppConfig extends ResBase<ResAppConfig.Result>{

	/**
	 * A non-static inner class, so each instance is tied to an enclosing ResAppConfig type. Only
	 * the getters and setters expose its private fields.
	 */
	public class Result{

		@SerializedName("adtype")
		private String adtype;

		@SerializedName("btn_audio")
		private String btnAudio;

		/**
		 * The field matches the JSON key only through the annotation string. Changing
		 * ad_interstital to any other spelling would make Gson leave this field null.
		 */
		@SerializedName("ad_interstital")
		private String adInterstital;

		/**
		 * An int, unlike its sibling fields. Gson accepts a JSON number or a numeric string such
		 * as "3", but a non-numeric string fails the whole parse.
		 */
		@SerializedName("latest_update")
		private int latestUpdate;

		@SerializedName("btn_youtube")
		private String btnYoutube;

		@SerializedName("app_name")
		private String appName;

		@SerializedName("hit_keyword")
		private String hitKeyword;

		@SerializedName("update_time")
		private String updateTime;

		@SerializedName("app_ver")
		private String appVer;

		@SerializedName("btn_ad")
		private String btnAd;

		@SerializedName("fix_video_ad")
		private String fixVideoAd;

		@SerializedName("btn_download")
		private String btnDownload;

		@SerializedName("email")
		private String email;

		public void setAdtype(String adtype){
			this.adtype = adtype;
		}

		public String getAdtype(){
			return adtype;
		}

		public void setBtnAudio(String btnAudio){
			this.btnAudio = btnAudio;
		}

		public String getBtnAudio(){
			return btnAudio;
		}

		public void setAdInterstital(String adInterstital){
			this.adInterstital = adInterstital;
		}

		public String getAdInterstital(){
			return adInterstital;
		}

		public void setLatestUpdate(int latestUpdate){
			this.latestUpdate = latestUpdate;
		}

		public int getLatestUpdate(){
			return latestUpdate;
		}

		public void setBtnYoutube(String btnYoutube){
			this.btnYoutube = btnYoutube;
		}

		public String getBtnYoutube(){
			return btnYoutube;
		}

		public void setAppName(String appName){
			this.appName = appName;
		}

		public String getAppName(){
			return appName;
		}

		public void setHitKeyword(String hitKeyword){
			this.hitKeyword = hitKeyword;
		}

		public String getHitKeyword(){
			return hitKeyword;
		}

		public void setUpdateTime(String updateTime){
			this.updateTime = updateTime;
		}

		public String getUpdateTime(){
			return updateTime;
		}

		public void setAppVer(String appVer){
			this.appVer = appVer;
		}

		public String getAppVer(){
			return appVer;
		}

		public void setBtnAd(String btnAd){
			this.btnAd = btnAd;
		}

		public String getBtnAd(){
			return btnAd;
		}

		public void setFixVideoAd(String fixVideoAd){
			this.fixVideoAd = fixVideoAd;
		}

		public String getFixVideoAd(){
			return fixVideoAd;
		}

		public void setBtnDownload(String btnDownload){
			this.btnDownload = btnDownload;
		}

		public String getBtnDownload(){
			return btnDownload;
		}

		public void setEmail(String email){
			this.email = email;
		}

		public String getEmail(){
			return email;
		}

		@Override
		public String toString(){
			// Labels the output "ResAppConfig" even though it prints the inner Result. It uses the
			// JSON key names and quotes every value, including the int.
			return
					"ResAppConfig{" +
							"adtype = '" + adtype + '\'' +
							",btn_audio = '" + btnAudio + '\'' +
							",ad_interstital = '" + adInterstital + '\'' +
							",latest_update = '" + latestUpdate + '\'' +
							",btn_youtube = '" + btnYoutube + '\'' +
							",app_name = '" + appName + '\'' +
							",hit_keyword = '" + hitKeyword + '\'' +
							",update_time = '" + updateTime + '\'' +
							",app_ver = '" + appVer + '\'' +
							",btn_ad = '" + btnAd + '\'' +
							",fix_video_ad = '" + fixVideoAd + '\'' +
							",btn_download = '" + btnDownload + '\'' +
							",email = '" + email + '\'' +
							"}";
		}
	}
}
