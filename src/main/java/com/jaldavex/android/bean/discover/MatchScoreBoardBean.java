/*
 * Holds one team's row of a league table: overall, home and away counts for games, wins, draws,
 * losses, goals, goal difference, points and position, plus record metadata. Every field is set
 * and read on its own, so no total here is computed from its parts; whatever fills the bean must
 * supply consistent numbers, and all ints read 0 until set.
 */
package com.jaldavex.android.bean.discover;

//联赛-计分板
public class MatchScoreBoardBean {
    /**
     * The away block mirrors the home block field for field, and neither is summed into the
     * overall fields: with homeWon 5 and awayWon 3, getWon still returns whatever setWon stored,
     * not 8.
     */
    private int awayDraw;
    /**
     * Not derived from awayGoals minus awayGoalsAgainst: with 7 and 9 stored, this still reads 0
     * until setAwayGoalDiff(-2) is called; negative values fit since it is a signed int.
     */
    private int awayGoalDiff;
    private int awayGoals;
    private int awayGoalsAgainst;
    private int awayLoss;
    private int awayPoints;
    /**
     * Positions are plain ints with no range check; an unset position reads 0, and nothing
     * enforces that positions differ across teams.
     */
    private int awayPosition;
    private int awayTotal;
    private int awayWon;
    private int competionId;
    private int createBy;
    private String createDate;
    /**
     * Stored apart from points; nothing here subtracts it, so getPoints returns exactly what
     * setPoints stored.
     */
    private int deductPoints;
    private int draw;
    /**
     * Overall goal difference is stored, not computed: goals 12 and goalsAgainst 5 do not make
     * this 7 unless setGoalDiff(7) is called.
     */
    private int goalDiff;
    private int goals;
    private int goalsAgainst;
    private int homeDraw;
    private int homeGoalDiff;
    private int homeGoals;
    private int homeGoalsAgainst;
    private int homeLoss;
    private int homePoints;
    private int homePosition;
    /**
     * homeTotal and awayTotal are independent as well, so homeTotal plus awayTotal need not equal
     * total.
     */
    private int homeTotal;
    private int homeWon;
    private int id;
    /**
     * An int, not a boolean; any value is accepted, and nothing here filters rows by it.
     */
    private int isDel;
    private String logo;
    private int loss;
    /**
     * Points are likewise stored as given: won 4 and draw 2 produce no points value here without a
     * call to setPoints.
     */
    private int points;
    private int position;
    /**
     * Any int is accepted; no meaning for its values is defined here.
     */
    private int promotionId;
    private int seasonsId;
    private int teamId;
    /**
     * teamName and logo are stored beside teamId with no check that they belong to the same team.
     */
    private String teamName;
    /**
     * Not checked against won, draw and loss: for won 4, draw 2 and loss 1, total reads 7 only if
     * setTotal(7) stored it.
     */
    private int total;
    /**
     * Dates are held as text with no parsing or format check.
     */
    private String updateDate;
    private int won;

    public int getAwayDraw() {
        return awayDraw;
    }

    public int getAwayGoalDiff() {
        return awayGoalDiff;
    }

    public int getAwayGoals() {
        return awayGoals;
    }

    public int getAwayGoalsAgainst() {
        return awayGoalsAgainst;
    }

    public int getAwayLoss() {
        return awayLoss;
    }

    public int getAwayPoints() {
        return awayPoints;
    }

    public int getAwayPosition() {
        return awayPosition;
    }

    public int getAwayTotal() {
        return awayTotal;
    }

    public int getAwayWon() {
        return awayWon;
    }

    public int getCompetionId() {
        return competionId;
    }

    public int getCreateBy() {
        return createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getDeductPoints() {
        return deductPoints;
    }

    public int getDraw() {
        return draw;
    }

    public int getGoalDiff() {
        return goalDiff;
    }

    public int getGoals() {
        return goals;
    }

    public int getGoalsAgainst() {
        return goalsAgainst;
    }

    public int getHomeDraw() {
        return homeDraw;
    }

    public int getHomeGoalDiff() {
        return homeGoalDiff;
    }

    public int getHomeGoals() {
        return homeGoals;
    }

    public int getHomeGoalsAgainst() {
        return homeGoalsAgainst;
    }

    public int getHomeLoss() {
        return homeLoss;
    }

    public int getHomePoints() {
        return homePoints;
    }

    public int getHomePosition() {
        return homePosition;
    }

    public int getHomeTotal() {
        return homeTotal;
    }

    public int getHomeWon() {
        return homeWon;
    }

    public int getId() {
        return id;
    }

    public int getIsDel() {
        return isDel;
    }

    public String getLogo() {
        return logo;
    }

    public int getLoss() {
        return loss;
    }

    public int getPoints() {
        return points;
    }

    public int getPosition() {
        return position;
    }

    public int getPromotionId() {
        return promotionId;
    }

    public int getSeasonsId() {
        return seasonsId;
    }

    public int getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getTotal() {
        return total;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public int getWon() {
        return won;
    }

    public void setAwayDraw(int awayDraw) {
        this.awayDraw = awayDraw;
    }

    public void setAwayGoalDiff(int awayGoalDiff) {
        this.awayGoalDiff = awayGoalDiff;
    }

    public void setAwayGoals(int awayGoals) {
        this.awayGoals = awayGoals;
    }

    public void setAwayGoalsAgainst(int awayGoalsAgainst) {
        this.awayGoalsAgainst = awayGoalsAgainst;
    }

    public void setAwayLoss(int awayLoss) {
        this.awayLoss = awayLoss;
    }

    public void setAwayPoints(int awayPoints) {
        this.awayPoints = awayPoints;
    }

    public void setAwayPosition(int awayPosition) {
        this.awayPosition = awayPosition;
    }

    public void setAwayTotal(int awayTotal) {
        this.awayTotal = awayTotal;
    }

    public void setAwayWon(int awayWon) {
        this.awayWon = awayWon;
    }

    public void setCompetionId(int competionId) {
        this.competionId = competionId;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDeductPoints(int deductPoints) {
        this.deductPoints = deductPoints;
    }

    public void setDraw(int draw) {
        this.draw = draw;
    }

    public void setGoalDiff(int goalDiff) {
        this.goalDiff = goalDiff;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public void setGoalsAgainst(int goalsAgainst) {
        this.goalsAgainst = goalsAgainst;
    }

    public void setHomeDraw(int homeDraw) {
        this.homeDraw = homeDraw;
    }

    public void setHomeGoalDiff(int homeGoalDiff) {
        this.homeGoalDiff = homeGoalDiff;
    }

    public void setHomeGoals(int homeGoals) {
        this.homeGoals = homeGoals;
    }

    public void setHomeGoalsAgainst(int homeGoalsAgainst) {
        this.homeGoalsAgainst = homeGoalsAgainst;
    }

    public void setHomeLoss(int homeLoss) {
        this.homeLoss = homeLoss;
    }

    public void setHomePoints(int homePoints) {
        this.homePoints = homePoints;
    }

    public void setHomePosition(int homePosition) {
        this.homePosition = homePosition;
    }

    public void setHomeTotal(int homeTotal) {
        this.homeTotal = homeTotal;
    }

    public void setHomeWon(int homeWon) {
        this.homeWon = homeWon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLoss(int loss) {
        this.loss = loss;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    public void setSeasonsId(int seasonsId) {
        this.seasonsId = seasonsId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setWon(int won) {
        this.won = won;
    }
}
