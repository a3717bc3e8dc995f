/*
 * Holds one set of market-analysis figures as plain fields, each with a getter and a setter, and
 * computes nothing itself. Every String getter turns null into an empty string, so callers never
 * get null for text values, while each setter stores whatever it is given, null included. The one
 * int field, myListPape, has no such mapping and reads 0 until it is set. Because the class is
 * Serializable, default Java serialization writes these fields by name, so renaming or removing a
 * field, or changing its type, changes the serialized form.
 */
package com.jalsalio.bestla.main_market.bean;

import java.io.Serializable;

/**
 * Counts, amounts, valuations and ratios are all kept as strings and returned exactly as stored.
 * Code that needs arithmetic must parse them itself and must also handle the empty string that an
 * unset field yields.
 */
public class EventAnalysisV1Bean implements Serializable {

    /**
     * Like every String field here, this stays null until its setter runs, and its getter then
     * reports an empty string. A field that was never set and one explicitly set to "" therefore
     * read back the same.
     */
    private String national_manufacturing_product_champion_company_count;

    /**
     * 企业数
     */
    private String company_count;

    /**
     * These two counts are separate fields with their own accessors near the end of the class, so
     * setting one leaves the other unchanged.
     */
    private String little_giant_company_count;
    private String little_giant_small_sized_company_count;

    /**
     * 投后企业数
     */
    private String stock_count;

    /**
     * 第几项
     */
    private int myListPape;

    /**
     * 上市公司数
     */
    private String listed_company_count;

    /**
     * 最新上市公司
     */
    private String listed_count;

    /**
     * 新三板数
     */
    private String new_third_board_count;

    /**
     * These two center counts share no storage, and each reads back as an empty string until its
     * own setter is called.
     */
    private String national_enterprise_tech_center_company_count;
    private String national_enterprise_model_center_company_count;

    /**
     * 注册资本
     */
    private String registered_capital;

    /**
     * 国家高新技术企业
     */
    private String national_high_tech_company_count;

    /**
     * 产品冠军
     */
    private String champions_company_product_count;

    /**
     * 单项冠军
     */
    private String champion_company_count;

    /**
     * 小巨人
     */
    private String giant_count;

    /**
     * 最新的冠军
     */
    private String champion_count;

    /**
     * 最新人民币估值
     */
    private String avg_valuation;

    /**
     * 累计人民币估值
     */
    private String total_valuation;

    /**
     * VC数
     */
    private String vc_count;

    /**
     * VC+PE数
     */
    private String vc_pe_count;

    /**
     * 企业融资轮次总数
     */
    private String event_count;

    /**
     * 披露事件数
     */
    private String total_event_count;

    /**
     * 融资企业数
     */
    private String event_company_count;

    /**
     * 融资机构数
     */
    private String event_vc_count;

    /**
     * 融资金额
     */
    private String event_amount;

    /**
     * Fields whose names end in display are plain strings like the rest; nothing in this class
     * formats or parses them.
     */
    private String mv_amount_display;

    /**
     * This count and the ones below it have no Chinese description, but they follow the same rule:
     * null is stored as given and read back as "".
     */
    private String cvc_count;

    private String refinancing_count;

    private String amount_display;

    private String merge_acquire_count;

    private String flow_mv_display;

    private String ipo_count;

    private String raised_funds;

    /**
     * The num field is independent of number and total_number further down; each of the three has
     * its own accessor pair and holds its own value.
     */
    private String num;

    private String pe_lyr;

    /**
     * The mv field is separate from mv_amount_display and flow_mv_display, so updating it does not
     * change either display string.
     */
    private String mv;

    /**
     * 披露事件数
     */
    private String disclosed_event_count;
    /**
     * 融资企业数
     */
    private String funding_company_count;
    /**
     * 原始融资总额
     */

    private String total_event_amount;

    /**
     * Reads event_company_count, which is a different field from funding_company_count even though
     * both carry the same description. The two must be set separately.
     */
    public String getEvent_company_count() {
        return event_company_count == null ? "" : event_company_count;
    }

    /**
     * Whatever the parameter is called, this stores into event_company_count. The
     * funding_company_count field is written only by setFunding_company_count.
     */
    public void setEvent_company_count(String funding_company_count) {
        this.event_company_count = funding_company_count;
    }

    public String getEvent_vc_count() {
        return event_vc_count == null ? "" : event_vc_count;
    }

    public void setEvent_vc_count(String event_vc_count) {
        this.event_vc_count = event_vc_count;
    }

    public String getEvent_amount() {
        return event_amount == null ? "" : event_amount;
    }

    public void setEvent_amount(String event_amount) {
        this.event_amount = event_amount;
    }

    /**
     * The field this reads is declared just below the accessors. Java resolves field names
     * anywhere in the class body, so moving declarations around does not change behaviour.
     */
    public String getFund_manager_count() {
        return fund_manager_count == null ? "" : fund_manager_count;
    }

    public void setFund_manager_count(String fund_manager_count) {
        this.fund_manager_count = fund_manager_count;
    }

    /**
     * 基金管理人数
     */
    private String fund_manager_count;

    public String getFund_count() {
        return fund_count == null ? "" : fund_count;
    }

    public void setFund_count(String fund_count) {
        this.fund_count = fund_count;
    }

    /**
     * 基金数
     */
    private String fund_count;

    public String getFund_scale() {
        return fund_scale == null ? "" : fund_scale;
    }

    public void setFund_scale(String fund_scale) {
        this.fund_scale = fund_scale;
    }

    /**
     * 基金规模
     */
    private String fund_scale;

    public String getLp_count() {
        return lp_count == null ? "" : lp_count;
    }

    public void setLp_count(String lp_count) {
        this.lp_count = lp_count;
    }

    /**
     * The lp_count field is distinct from fund_lp_count declared near the end; neither accessor
     * pair touches the other.
     */
    private String lp_count;

    /**
     * For example, setNum("3") makes getNum() return "3", while a null or never-set value returns
     * "". Calling Integer.parseInt(getNum()) on an unset bean would therefore throw
     * NumberFormatException.
     */
    public String getNum() {
        return num == null ? "" : num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPe_lyr() {
        return pe_lyr == null ? "" : pe_lyr;
    }

    public void setPe_lyr(String pe_lyr) {
        this.pe_lyr = pe_lyr;
    }

    public String getAmount_display() {
        return amount_display == null ? "" : amount_display;
    }

    public void setAmount_display(String amount_display) {
        this.amount_display = amount_display;
    }

    public String getFlow_mv_display() {
        return flow_mv_display == null ? "" : flow_mv_display;
    }

    public void setFlow_mv_display(String flow_mv_display) {
        this.flow_mv_display = flow_mv_display;
    }

    public String getRaised_funds() {
        return raised_funds == null ? "" : raised_funds;
    }

    public void setRaised_funds(String raised_funds) {
        this.raised_funds = raised_funds;
    }

    public String getMv() {
        return mv == null ? "" : mv;
    }

    public void setMv(String mv) {
        this.mv = mv;
    }

    /**
     * Returns the stored text unchanged; no averaging happens in this class, so the value is
     * whatever the caller supplied.
     */
    public String getAvg_valuation() {
        return avg_valuation == null ? "" : avg_valuation;
    }

    public void setAvg_valuation(String avg_valuation) {
        this.avg_valuation = avg_valuation;
    }

    public String getTotal_valuation() {
        return total_valuation == null ? "" : total_valuation;
    }

    public void setTotal_valuation(String total_valuation) {
        this.total_valuation = total_valuation;
    }

    public String getNew_third_board_count() {
        return new_third_board_count == null ? "" : new_third_board_count;
    }

    public void setNew_third_board_count(String new_third_board_count) {
        this.new_third_board_count = new_third_board_count;
    }

    /**
     * The total_event_count field is separate from disclosed_event_count, so each keeps its own
     * value.
     */
    public String getTotal_event_count() {
        return total_event_count == null ? "" : total_event_count;
    }

    public void setTotal_event_count(String total_event_count) {
        this.total_event_count = total_event_count;
    }

    public String getFunding_company_count() {
        return funding_company_count == null ? "" : funding_company_count;
    }

    public void setFunding_company_count(String funding_company_count) {
        this.funding_company_count = funding_company_count;
    }

    public String getMv_amount_display() {
        return mv_amount_display == null ? "" : mv_amount_display;
    }

    public void setMv_amount_display(String mv_amount_display) {
        this.mv_amount_display = mv_amount_display;
    }

    public String getStock_count() {
        return stock_count == null ? "" : stock_count;
    }

    public void setStock_count(String stock_count) {
        this.stock_count = stock_count;
    }

    public String getChampions_company_product_count() {
        return champions_company_product_count == null ? "" : champions_company_product_count;
    }

    public void setChampions_company_product_count(String champions_company_product_count) {
        this.champions_company_product_count = champions_company_product_count;
    }

    /**
     * Backed by registered_capital_amount, which is declared further down and is separate from
     * registered_capital. The two getters can return different values.
     */
    public String getRegistered_capital_amount() {
        return registered_capital_amount == null ? "" : registered_capital_amount;
    }

    public void setRegistered_capital_amount(String registered_capital_amount) {
        this.registered_capital_amount = registered_capital_amount;
    }

    public String getVc_pe_count() {
        return vc_pe_count == null ? "" : vc_pe_count;
    }

    public void setVc_pe_count(String vc_pe_count) {
        this.vc_pe_count = vc_pe_count;
    }

    public String getCvc_count() {
        return cvc_count == null ? "" : cvc_count;
    }

    public void setCvc_count(String cvc_count) {
        this.cvc_count = cvc_count;
    }

    public String getRefinancing_count() {
        return refinancing_count == null ? "" : refinancing_count;
    }

    public void setRefinancing_count(String refinancing_count) {
        this.refinancing_count = refinancing_count;
    }

    public String getMerge_acquire_count() {
        return merge_acquire_count == null ? "" : merge_acquire_count;
    }

    public void setMerge_acquire_count(String merge_acquire_count) {
        this.merge_acquire_count = merge_acquire_count;
    }

    public String getIpo_count() {
        return ipo_count == null ? "" : ipo_count;
    }

    public void setIpo_count(String ipo_count) {
        this.ipo_count = ipo_count;
    }

    /**
     * Returns the int directly, so an instance that was never given a value reports 0. Callers
     * cannot tell that apart from an explicit 0.
     */
    public int getMyListPape() {
        return myListPape;
    }

    public void setMyListPape(int myListPape) {
        this.myListPape = myListPape;
    }

    public String getCompany_count() {
        return company_count == null ? "" : company_count;
    }

    public void setCompany_count(String company_count) {
        this.company_count = company_count;
    }

    public String getListed_count() {
        return listed_count == null ? "" : listed_count;
    }

    public void setListed_count(String listed_count) {
        this.listed_count = listed_count;
    }

    /**
     * Reads bestla_count, which is declared at the very end of the class and is separate from
     * bestla_company_count.
     */
    public String getBestla_count() {
        return bestla_count == null ? "" : bestla_count;
    }

    public void setBestla_count(String bestla_count) {
        this.bestla_count = bestla_count;
    }

    public String getGiant_count() {
        return giant_count == null ? "" : giant_count;
    }

    public void setGiant_count(String giant_count) {
        this.giant_count = giant_count;
    }

    public String getChampion_count() {
        return champion_count == null ? "" : champion_count;
    }

    public void setChampion_count(String champion_count) {
        this.champion_count = champion_count;
    }

    public String getRegistered_capital() {
        return registered_capital == null ? "" : registered_capital;
    }

    public void setRegistered_capital(String registered_capital) {
        this.registered_capital = registered_capital;
    }

    public String getEvent_count() {
        return event_count == null ? "" : event_count;
    }

    public void setEvent_count(String event_count) {
        this.event_count = event_count;
    }

    public String getDisclosed_event_count() {
        return disclosed_event_count == null ? "" : disclosed_event_count;
    }

    public void setDisclosed_event_count(String disclosed_event_count) {
        this.disclosed_event_count = disclosed_event_count;
    }

    public String getTotal_event_amount() {
        return total_event_amount == null ? "" : total_event_amount;
    }

    public void setTotal_event_amount(String total_event_amount) {
        this.total_event_amount = total_event_amount;
    }

    public String getVc_count() {
        return vc_count == null ? "" : vc_count;
    }

    public void setVc_count(String vc_count) {
        this.vc_count = vc_count;
    }

    /**
     * The ratio is stored, not derived from company_count. Changing company_count through its
     * setter leaves this value as it was.
     */
    public String getCompany_count_ratio() {
        return company_count_ratio == null ? "" : company_count_ratio;
    }

    public void setCompany_count_ratio(String company_count_ratio) {
        this.company_count_ratio = company_count_ratio;
    }

    /**
     * 全市场占比
     */
    private String company_count_ratio;

    /**
     * 总交易数
     */
    private String total_number;

    /**
     * Reads the number field, declared just below; a null value comes back as "".
     */
    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * 交易数
     */
    private String number;

    /**
     * 融资企业数
     */
    private String company_number;

    public String getCompany_number() {
        return company_number == null ? "" : company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    /**
     * VC数
     */
    private String vc_number;

    public String getVc_number() {
        return vc_number == null ? "" : vc_number;
    }

    public void setVc_number(String vc_number) {
        this.vc_number = vc_number;
    }

    /**
     * 融资金额
     */
    private String amount_value;

    public String getAmount_value() {
        return amount_value == null ? "" : amount_value;
    }

    public void setAmount_value(String amount_value) {
        this.amount_value = amount_value;
    }

    /**
     * This field is placed here but is reached only through getRegistered_capital_amount and
     * setRegistered_capital_amount near the top. It has no link to registered_capital.
     */
    private String registered_capital_amount;

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * 披露融资金额
     */
    private String amount;

    /**
     * Reads total_number, which is declared near the ratio field above; its value is independent
     * of number.
     */
    public String getTotal_number() {
        return total_number == null ? "" : total_number;
    }

    public void setTotal_number(String total_number) {
        this.total_number = total_number;
    }

    /**
     * 披露融资金额事件数
     */
    private String event_amount_number;

    public String getEvent_amount_number() {
        return event_amount_number == null ? "" : event_amount_number;
    }

    public void setEvent_amount_number(String event_amount_number) {
        this.event_amount_number = event_amount_number;
    }

    /**
     * 总融资企业数
     */
    private String total_company_number;

    public String getTotal_company_number() {
        return total_company_number == null ? "" : total_company_number;
    }

    public void setTotal_company_number(String total_company_number) {
        this.total_company_number = total_company_number;
    }

    /**
     * 总VC
     */
    private String total_vc_number;

    public String getTotal_vc_number() {
        return total_vc_number == null ? "" : total_vc_number;
    }

    public void setTotal_vc_number(String total_vc_number) {
        this.total_vc_number = total_vc_number;
    }

    /**
     * 总融资金额
     */
    private String total_amount_value;

    public String getTotal_amount_value() {
        return total_amount_value == null ? "" : total_amount_value;
    }

    public void setTotal_amount_value(String total_amount_value) {
        this.total_amount_value = total_amount_value;
    }

    /**
     * 原始融资总额
     */
    private String total_amount;

    public String getTotal_amount() {
        return total_amount == null ? "" : total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    /**
     * 披露事件数
     */
    private String total_event_amount_number;

    public String getTotal_event_amount_number() {
        return total_event_amount_number == null ? "" : total_event_amount_number;
    }

    public void setTotal_event_amount_number(String total_event_amount_number) {
        this.total_event_amount_number = total_event_amount_number;
    }

    /**
     * 事件数占比
     */
    private String number_rate;

    /**
     * Rate fields are held apart from the counts they describe, such as number and total_number.
     * The bean keeps no relation between them, so a caller that changes a count must set the
     * matching rate too.
     */
    public String getNumber_rate() {
        return number_rate == null ? "" : number_rate;
    }

    public void setNumber_rate(String number_rate) {
        this.number_rate = number_rate;
    }

    /**
     * 占比
     */
    private String company_number_rate;

    public String getCompany_number_rate() {
        return company_number_rate == null ? "" : company_number_rate;
    }

    public void setCompany_number_rate(String company_number_rate) {
        this.company_number_rate = company_number_rate;
    }


    /**
     * 占比
     */
    private String vc_number_rate;

    public String getVc_number_rate() {
        return vc_number_rate == null ? "" : vc_number_rate;
    }

    public void setVc_number_rate(String vc_number_rate) {
        this.vc_number_rate = vc_number_rate;
    }

    /**
     * 占比
     */
    private String amount_value_rate;

    public String getAmount_value_rate() {
        return amount_value_rate == null ? "" : amount_value_rate;
    }

    public void setAmount_value_rate(String amount_value_rate) {
        this.amount_value_rate = amount_value_rate;
    }

    /**
     * 占比
     */
    private String event_amount_number_rate;

    public String getEvent_amount_number_rate() {
        return event_amount_number_rate == null ? "" : event_amount_number_rate;
    }

    public void setEvent_amount_number_rate(String event_amount_number_rate) {
        this.event_amount_number_rate = event_amount_number_rate;
    }

    /**
     * 有披露
     */
    private String coverage;

    /**
     * Like the rate fields, coverage is whatever string was last stored, or "" if none was stored.
     */
    public String getCoverage() {
        return coverage == null ? "" : coverage;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public String getNational_high_tech_company_count() {
        return national_high_tech_company_count == null ? "" : national_high_tech_company_count;
    }

    public void setNational_high_tech_company_count(String national_high_tech_company_count) {
        this.national_high_tech_company_count = national_high_tech_company_count;
    }

    public String getChampion_company_count() {
        return champion_company_count == null ? "" : champion_company_count;
    }

    public void setChampion_company_count(String champion_company_count) {
        this.champion_company_count = champion_company_count;
    }

    public String getNational_enterprise_model_center_company_count() {
        return national_enterprise_model_center_company_count == null ? "" : national_enterprise_model_center_company_count;
    }

    public void setNational_enterprise_model_center_company_count(String national_enterprise_model_center_company_count) {
        this.national_enterprise_model_center_company_count = national_enterprise_model_center_company_count;
    }

    public String getNational_enterprise_tech_center_company_count() {
        return national_enterprise_tech_center_company_count == null ? "" : national_enterprise_tech_center_company_count;
    }

    public void setNational_enterprise_tech_center_company_count(String national_enterprise_tech_center_company_count) {
        this.national_enterprise_tech_center_company_count = national_enterprise_tech_center_company_count;
    }

    public String getLittle_giant_company_count() {
        return little_giant_company_count == null ? "" : little_giant_company_count;
    }

    public void setLittle_giant_company_count(String little_giant_company_count) {
        this.little_giant_company_count = little_giant_company_count;
    }

    public String getLittle_giant_small_sized_company_count() {
        return little_giant_small_sized_company_count == null ? "" : little_giant_small_sized_company_count;
    }

    public void setLittle_giant_small_sized_company_count(String little_giant_small_sized_company_count) {
        this.little_giant_small_sized_company_count = little_giant_small_sized_company_count;
    }

    public String getNational_manufacturing_product_champion_company_count() {
        return national_manufacturing_product_champion_company_count == null ? "" : national_manufacturing_product_champion_company_count;
    }

    public void setNational_manufacturing_product_champion_company_count(String national_manufacturing_product_champion_company_count) {
        this.national_manufacturing_product_champion_company_count = national_manufacturing_product_champion_company_count;
    }

    /**
     * Reads fund_lp_count, declared just below and separate from lp_count.
     */
    public String getFund_lp_count() {
        return fund_lp_count == null ? "" : fund_lp_count;
    }

    public void setFund_lp_count(String fund_lp_count) {
        this.fund_lp_count = fund_lp_count;
    }

    private String fund_lp_count; // 参与基金数 数字

    public String getFund_vc_count() {
        return fund_vc_count == null ? "" : fund_vc_count;
    }

    public void setFund_vc_count(String fund_vc_count) {
        this.fund_vc_count = fund_vc_count;
    }

    private String fund_vc_count; // 重叠投资机构 数字

    public String getListed_company_count() {
        return listed_company_count == null ? "" : listed_company_count;
    }

    public void setListed_company_count(String listed_company_count) {
        this.listed_company_count = listed_company_count;
    }

    /**
     * Reads bestla_company_count, declared just below; null yields "".
     */
    public String getBestla_company_count() {
        return bestla_company_count == null ? "" : bestla_company_count;
    }

    public void setBestla_company_count(String bestla_company_count) {
        this.bestla_company_count = bestla_company_count;
    }

    /**
     * The bestla_company_count field is separate from bestla_count, which follows it, and each has
     * its own accessor pair.
     */
    private String bestla_company_count;

    /*
* 上市企业数
* */
    private String bestla_count;

}
