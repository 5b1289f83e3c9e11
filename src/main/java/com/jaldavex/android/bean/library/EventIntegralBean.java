/*
 * Describes a league table. An event with a logo, season and stage name holds a list of stages;
 * each stage holds named groups, and each group holds RecordBean rows that link a TeamBean to
 * values kept as strings. The list getters return a new empty ArrayList when the field is null but
 * do not store it, so each such call makes a different list and additions to it are lost. Most
 * RecordBean value getters return "-" for null or empty text, so an incomplete row still fills
 * those cells.
 */
package com.jaldavex.android.bean.library;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class EventIntegralBean {

		private String eventId;
		private String eventLogo;
		private String eventName;
		private String seasonId;
		private String stageName;
		private List<StageBean> stages;

		public String getEventId() {
				return eventId;
		}

		public String getEventLogo() {
				return eventLogo;
		}

		public String getEventName() {
				return eventName;
		}

		public String getSeasonId() {
				return seasonId;
		}

		public String getStageName() {
				return stageName;
		}

		public List<StageBean> getStages() {
				// Example: with stages null, getStages().add(s) adds to a discarded list, and a
				// second getStages() is still empty. Additions only persist once a list has been
				// assigned through setStages, because then the stored list itself is returned.
				return null == stages ? new ArrayList<StageBean>() : stages;
		}

		public void setEventId(String eventId) {
				this.eventId = eventId;
		}

		public void setEventLogo(String eventLogo) {
				this.eventLogo = eventLogo;
		}

		public void setEventName(String eventName) {
				this.eventName = eventName;
		}

		public void setSeasonId(String seasonId) {
				this.seasonId = seasonId;
		}

		public void setStageName(String stageName) {
				this.stageName = stageName;
		}

		public void setStages(List<StageBean> stages) {
				this.stages = stages;
		}

		public static class StageBean {

				private String name;
				private List<GroupBean> groups;

				public List<GroupBean> getGroups() {
						// Handles null the same way as getStages: an empty list is returned but
						// not kept, and getRecords below behaves the same.
						return null == groups ? new ArrayList<GroupBean>() : groups;
				}

				public String getName() {
						return name;
				}

				public void setGroups(List<GroupBean> groups) {
						this.groups = groups;
				}

				public void setName(String name) {
						this.name = name;
				}
		}

		public static class GroupBean {

				private String name;
				private List<RecordBean> records;

				public String getName() {
						return name;
				}

				public List<RecordBean> getRecords() {
						return null == records ? new ArrayList<RecordBean>() : records;
				}

				public void setName(String name) {
						this.name = name;
				}

				public void setRecords(List<RecordBean> records) {
						this.records = records;
				}
		}

		/**
		 * The "-" fallback covers flat, integral, lost, onlyLose, onlyWin, ranking, total and win.
		 * promotionColor, promotionNameChn, roundId and team come back raw and may be null.
		 */
		public static class RecordBean {

				private String flat;
				private String integral;
				private String lost;
				private String onlyLose;
				private String onlyWin;
				private String promotionColor;
				private String promotionNameChn;
				private String ranking;
				private String roundId;
				private TeamBean team;
				private String total;
				private String win;

				public String getFlat() {
						// TextUtils.isEmpty treats null and "" alike, so both give "-", while "0"
						// is returned as is.
						return TextUtils.isEmpty(flat) ? "-" : flat;
				}

				public String getIntegral() {
						return TextUtils.isEmpty(integral) ? "-" : integral;
				}

				public String getLost() {
						return TextUtils.isEmpty(lost) ? "-" : lost;
				}

				public String getOnlyLose() {
						return TextUtils.isEmpty(onlyLose) ? "-" : onlyLose;
				}

				public String getOnlyWin() {
						return TextUtils.isEmpty(onlyWin) ? "-" : onlyWin;
				}

				/**
				 * No fallback here: a missing value is returned as null.
				 */
				public String getPromotionColor() {
						return promotionColor;
				}

				public String getPromotionNameChn() {
						return promotionNameChn;
				}

				public String getRanking() {
						return TextUtils.isEmpty(ranking) ? "-" : ranking;
				}

				public String getRoundId() {
						return roundId;
				}

				public TeamBean getTeam() {
						// May return null, unlike the Team getters in EventDatabaseBean.Match and
						// EventPlanBean.Pack, which create an empty team on demand.
						return team;
				}

				public String getTotal() {
						return TextUtils.isEmpty(total) ? "-" : total;
				}

				public String getWin() {
						return TextUtils.isEmpty(win) ? "-" : win;
				}

				public void setFlat(String flat) {
						this.flat = flat;
				}

				public void setIntegral(String integral) {
						this.integral = integral;
				}

				public void setLost(String lost) {
						this.lost = lost;
				}

				public void setOnlyLose(String onlyLose) {
						this.onlyLose = onlyLose;
				}

				public void setOnlyWin(String onlyWin) {
						this.onlyWin = onlyWin;
				}

				public void setPromotionColor(String promotionColor) {
						this.promotionColor = promotionColor;
				}

				public void setPromotionNameChn(String promotionNameChn) {
						this.promotionNameChn = promotionNameChn;
				}

				public void setRanking(String ranking) {
						this.ranking = ranking;
				}

				public void setRoundId(String roundId) {
						this.roundId = roundId;
				}

				public void setTeam(TeamBean team) {
						this.team = team;
				}

				public void setTotal(String total) {
						this.total = total;
				}

				public void setWin(String win) {
						this.win = win;
				}
		}

		public static class TeamBean {

				private String id;
				private String logo;
				private String name;

				public String getId() {
						return id;
				}

				public String getLogo() {
						return logo;
				}

				public String getName() {
						return name;
				}

				public void setId(String id) {
						this.id = id;
				}

				public void setLogo(String logo) {
						this.logo = logo;
				}

				public void setName(String name) {
						this.name = name;
				}
		}
}
