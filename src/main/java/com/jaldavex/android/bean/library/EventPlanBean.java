/*
 * Represents an event's match plan: event id, logo and name, round, season and stage identifiers,
 * plus a list of Pack rows. A Pack mixes match fields (ids, start time, home and away Team, a
 * MatchScore and many string values) with the lists full, half and scores and its own id, logo and
 * name. The getters for records, the two teams and the three Pack lists create and store an empty
 * object on first access. Every string getter returns its field as is, with no "-" substitute.
 */
package com.jaldavex.android.bean.library;

import java.util.ArrayList;
import java.util.List;

public class EventPlanBean {

		private String eventId;
		private String eventLogo;
		private String eventName;
		private String round;
		private String seasonId;
		private String stageId;
		private List<Pack> records;

		public String getEventId() {
				return eventId;
		}

		public String getEventLogo() {
				return eventLogo;
		}

		public String getEventName() {
				return eventName;
		}

		/**
		 * The created list is stored, so Packs added to the returned list stay in the bean.
		 * setRecords(null) makes the next call create a fresh list.
		 */
		public List<Pack> getRecords() {
				if (null == records) {
						records = new ArrayList<>();
				}
				return records;
		}

		public String getRound() {
				return round;
		}

		public String getSeasonId() {
				return seasonId;
		}

		public String getStageId() {
				return stageId;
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

		public void setRecords(List<Pack> records) {
				this.records = records;
		}

		public void setRound(String round) {
				this.round = round;
		}

		public void setSeasonId(String seasonId) {
				this.seasonId = seasonId;
		}

		public void setStageId(String stageId) {
				this.stageId = stageId;
		}

		public static class Pack {

				private String awayNum;
				private String concede;
				private String cornerKickNum;
				private Team home;
				private String homeNum;
				private String matchId;
				private String startTime;
				private Team away;
				private MatchScore score;
				private String singleAndDouble;
				private String totalGoal;
				private String typeName;
				private String winFlatLost;
				/**
				 * Each Score element carries period, win and lost as strings.
				 */
				private List<Score> scores;
				private String id;
				private List<String> full;
				private List<String> half;
				private String logo;
				private String name;

				/**
				 * Creates and stores an empty Team when none is set, so getAway().getName() yields
				 * null rather than throwing. getHome works the same way.
				 */
				public Team getAway() {
						if (away == null) {
								away = new Team();
						}
						return away;
				}

				public String getAwayNum() {
						return awayNum;
				}

				/**
				 * Returned raw: unlike EventDatabaseBean.Score.getConcede, a null or empty value
				 * is not turned into "-".
				 */
				public String getConcede() {
						return concede;
				}

				public String getCornerKickNum() {
						return cornerKickNum;
				}

				/**
				 * full and half are string lists, each created empty and stored on first access.
				 */
				public List<String> getFull() {
						if (null == full) {
								full = new ArrayList<>();
						}
						return full;
				}

				public List<String> getHalf() {
						if (null == half) {
								half = new ArrayList<>();
						}
						return half;
				}

				public Team getHome() {
						if (home == null) {
								home = new Team();
						}
						return home;
				}

				public String getHomeNum() {
						return homeNum;
				}

				public String getId() {
						return id;
				}

				public String getLogo() {
						return logo;
				}

				public String getMatchId() {
						return matchId;
				}

				public String getName() {
						return name;
				}

				/**
				 * Not lazily created: returns null when no MatchScore was set, so
				 * getScore().getHome() throws in that case.
				 */
				public MatchScore getScore() {
						return score;
				}

				public List<Score> getScores() {
						if (scores == null) {
								scores = new ArrayList<>();
						}
						return scores;
				}

				public String getSingleAndDouble() {
						return singleAndDouble;
				}

				public String getStartTime() {
						return startTime;
				}

				public String getTotalGoal() {
						return totalGoal;
				}

				public String getTypeName() {
						return typeName;
				}

				public String getWinFlatLost() {
						return winFlatLost;
				}

				public void setAway(Team away) {
						this.away = away;
				}

				public void setAwayNum(String awayNum) {
						this.awayNum = awayNum;
				}

				public void setConcede(String concede) {
						this.concede = concede;
				}

				public void setCornerKickNum(String cornerKickNum) {
						this.cornerKickNum = cornerKickNum;
				}

				public void setFull(List<String> full) {
						this.full = full;
				}

				public void setHalf(List<String> half) {
						this.half = half;
				}

				public void setHome(Team home) {
						this.home = home;
				}

				public void setHomeNum(String homeNum) {
						this.homeNum = homeNum;
				}

				public void setId(String id) {
						this.id = id;
				}

				public void setLogo(String logo) {
						this.logo = logo;
				}

				public void setMatchId(String matchId) {
						this.matchId = matchId;
				}

				public void setName(String name) {
						this.name = name;
				}

				public void setScore(MatchScore score) {
						this.score = score;
				}

				public void setScores(List<Score> scores) {
						this.scores = scores;
				}

				public void setSingleAndDouble(String singleAndDouble) {
						this.singleAndDouble = singleAndDouble;
				}

				public void setStartTime(String startTime) {
						this.startTime = startTime;
				}

				public void setTotalGoal(String totalGoal) {
						this.totalGoal = totalGoal;
				}

				public void setTypeName(String typeName) {
						this.typeName = typeName;
				}

				public void setWinFlatLost(String winFlatLost) {
						this.winFlatLost = winFlatLost;
				}
		}

		/**
		 * int fields default to 0, so a MatchScore built without setters reads 0 for home and
		 * away.
		 */
		public static class MatchScore {

				private int away;
				private int home;

				public int getAway() {
						return away;
				}

				public int getHome() {
						return home;
				}

				public void setAway(int away) {
						this.away = away;
				}

				public void setHome(int home) {
						this.home = home;
				}
		}

		/**
		 * All three fields are strings returned unchanged, so an unset value stays null. This type
		 * is separate from EventDatabaseBean.Score in the same package.
		 */
		public static class Score {

				private String lost;
				private String period;
				private String win;

				public String getLost() {
						return lost;
				}

				public String getPeriod() {
						return period;
				}

				public String getWin() {
						return win;
				}

				public void setLost(String lost) {
						this.lost = lost;
				}

				public void setPeriod(String period) {
						this.period = period;
				}

				public void setWin(String win) {
						this.win = win;
				}
		}

		/**
		 * Team instances created by getHome and getAway have all three fields null until set.
		 */
		public static class Team {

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
