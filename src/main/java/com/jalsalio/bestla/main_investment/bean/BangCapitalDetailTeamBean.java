package com.jalsalio.bestla.main_investment.bean;

/**
 * A capital's team member: the same person entry as a project's team member.
 */
public class BangCapitalDetailTeamBean extends InsideCompanyDataPeopleBean {
}
