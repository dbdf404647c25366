/*
 * Maps JSON made of a list of headers, where each header has a list of body rows and each row a
 * list of sub-rows. Gson fills it by reflection: in SecbodylistBean, @SerializedName binds keys
 * that start with digits to fields prefixed with _$, while the other fields rely on their own
 * names matching the keys. Most amounts are typed Object so they accept whatever JSON value
 * arrives, while ids are ints that read 0 when absent. No toString is defined, so printing any of
 * these objects shows only the class name and hash.
 */
package com.drarivia.butcher.bean.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultMonthliHistoryBean {

    private String s;
    /**
     * Null if the JSON has no headList key, and an empty list for an empty array, so callers
     * should check for both before iterating.
     */
    private List<HeadListBean> headList;

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public List<HeadListBean> getHeadList() {
        return headList;
    }

    public void setHeadList(List<HeadListBean> headList) {
        this.headList = headList;
    }

    /**
     * One header holding headId, person, phone, rptDate and message, plus its rows in bodyList;
     * these match MonthlyContentBean's header fields, except that message is an Object here.
     */
    public static class HeadListBean {

        /**
         * A primitive int, so a missing or null headId reads as 0 rather than null.
         */
        private int headId;
        private String person;
        private String phone;
        private String rptDate;
        /**
         * Typed Object so that any JSON value fits: with Gson a string stays a String, a number
         * becomes a Double (3 arrives as 3.0), an object becomes a map, and null stays null.
         */
        private Object message;
        private List<BodyListBean> bodyList;

        public int getHeadId() {
            return headId;
        }

        public void setHeadId(int headId) {
            this.headId = headId;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRptDate() {
            return rptDate;
        }

        public void setRptDate(String rptDate) {
            this.rptDate = rptDate;
        }

        public Object getMessage() {
            return message;
        }

        public void setMessage(Object message) {
            this.message = message;
        }

        public List<BodyListBean> getBodyList() {
            return bodyList;
        }

        /**
         * Stores the given list by reference, so later edits by the caller change this header's
         * rows.
         */
        public void setBodyList(List<BodyListBean> bodyList) {
            this.bodyList = bodyList;
        }

        /**
         * One row per commid with current and lastyear amounts and weights; the same names appear
         * in MonthlyContentBean.BodysBean, except that commid is lower-case here and the values
         * are Objects rather than Strings.
         */
        public static class BodyListBean {

            /**
             * Each amount is an Object, so check instanceof or call toString before use: a numeric
             * JSON value arrives as a Double (120 reads as 120.0) and a quoted one as a String.
             */
            private Object buyamount;
            private Object killamount;
            private Object killecdemicamount;
            /**
             * Binds to the lower-case JSON key commid; a key spelled commId would not fill it, and
             * the value would stay 0.
             */
            private int commid;
            private Object killheadweight;
            private Object illamount;
            private Object lastyearbuyamount;
            private Object lastyearkillamount;
            private Object lastyearkillecdemicamount;
            private Object lastyearkillheadweight;
            private Object lastyearillamount;
            /**
             * Null when the row has no secbodylist key.
             */
            private List<SecbodylistBean> secbodylist;

            public Object getBuyamount() {
                return buyamount;
            }

            public void setBuyamount(Object buyamount) {
                this.buyamount = buyamount;
            }

            public Object getKillamount() {
                return killamount;
            }

            public void setKillamount(Object killamount) {
                this.killamount = killamount;
            }

            public Object getKillecdemicamount() {
                return killecdemicamount;
            }

            public void setKillecdemicamount(Object killecdemicamount) {
                this.killecdemicamount = killecdemicamount;
            }

            public int getCommid() {
                return commid;
            }

            public void setCommid(int commid) {
                this.commid = commid;
            }

            public Object getKillheadweight() {
                return killheadweight;
            }

            public void setKillheadweight(Object killheadweight) {
                this.killheadweight = killheadweight;
            }

            public Object getIllamount() {
                return illamount;
            }

            public void setIllamount(Object illamount) {
                this.illamount = illamount;
            }

            public Object getLastyearbuyamount() {
                return lastyearbuyamount;
            }

            public void setLastyearbuyamount(Object lastyearbuyamount) {
                this.lastyearbuyamount = lastyearbuyamount;
            }

            public Object getLastyearkillamount() {
                return lastyearkillamount;
            }

            public void setLastyearkillamount(Object lastyearkillamount) {
                this.lastyearkillamount = lastyearkillamount;
            }

            public Object getLastyearkillecdemicamount() {
                return lastyearkillecdemicamount;
            }

            public void setLastyearkillecdemicamount(Object lastyearkillecdemicamount) {
                this.lastyearkillecdemicamount = lastyearkillecdemicamount;
            }

            public Object getLastyearkillheadweight() {
                return lastyearkillheadweight;
            }

            public void setLastyearkillheadweight(Object lastyearkillheadweight) {
                this.lastyearkillheadweight = lastyearkillheadweight;
            }

            public Object getLastyearillamount() {
                return lastyearillamount;
            }

            public void setLastyearillamount(Object lastyearillamount) {
                this.lastyearillamount = lastyearillamount;
            }

            public List<SecbodylistBean> getSecbodylist() {
                return secbodylist;
            }

            public void setSecbodylist(List<SecbodylistBean> secbodylist) {
                this.secbodylist = secbodylist;
            }

            public static class SecbodylistBean {

                /**
                 * Each id is an int paired with an Object amount that shares its prefix, e.g. key
                 * 2010mcmcountyid with 2010seckillamount; an absent id reads as 0.
                 */
                @SerializedName("2010mcmcountyid")
                private int _$2010mcmcountyid;
                @SerializedName("2010seckillamount")
                private Object _$2010seckillamount;
                @SerializedName("2011mcmcountyid")
                private int _$2011mcmcountyid;
                @SerializedName("2011seckillamount")
                private Object _$2011seckillamount;
                @SerializedName("2012mcmcountyid")
                private int _$2012mcmcountyid;
                @SerializedName("2012seckillamount")
                private Object _$2012seckillamount;
                @SerializedName("2013mcmcountyid")
                private int _$2013mcmcountyid;
                @SerializedName("2013seckillamount")
                private Object _$2013seckillamount;

                /**
                 * Getter and setter names keep the _$ prefix and so do not follow the JSON key;
                 * Gson reads and writes the fields directly and does not need them.
                 */
                public int get_$2010mcmcountyid() {
                    return _$2010mcmcountyid;
                }

                public void set_$2010mcmcountyid(int _$2010mcmcountyid) {
                    this._$2010mcmcountyid = _$2010mcmcountyid;
                }

                public Object get_$2010seckillamount() {
                    return _$2010seckillamount;
                }

                public void set_$2010seckillamount(Object _$2010seckillamount) {
                    this._$2010seckillamount = _$2010seckillamount;
                }

                public int get_$2011mcmcountyid() {
                    return _$2011mcmcountyid;
                }

                public void set_$2011mcmcountyid(int _$2011mcmcountyid) {
                    this._$2011mcmcountyid = _$2011mcmcountyid;
                }

                public Object get_$2011seckillamount() {
                    return _$2011seckillamount;
                }

                public void set_$2011seckillamount(Object _$2011seckillamount) {
                    this._$2011seckillamount = _$2011seckillamount;
                }

                public int get_$2012mcmcountyid() {
                    return _$2012mcmcountyid;
                }

                public void set_$2012mcmcountyid(int _$2012mcmcountyid) {
                    this._$2012mcmcountyid = _$2012mcmcountyid;
                }

                public Object get_$2012seckillamount() {
                    return _$2012seckillamount;
                }

                public void set_$2012seckillamount(Object _$2012seckillamount) {
                    this._$2012seckillamount = _$2012seckillamount;
                }

                public int get_$2013mcmcountyid() {
                    return _$2013mcmcountyid;
                }

                public void set_$2013mcmcountyid(int _$2013mcmcountyid) {
                    this._$2013mcmcountyid = _$2013mcmcountyid;
                }

                public Object get_$2013seckillamount() {
                    return _$2013seckillamount;
                }

                public void set_$2013seckillamount(Object _$2013seckillamount) {
                    this._$2013seckillamount = _$2013seckillamount;
                }
            }
        }
    }
}
