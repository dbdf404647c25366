/*
 * Mutable data holder for a list of HeadListBean entries, each a header with an int headId,
 * contact and date text, two untyped price fields and its own list of BodyListBean rows. Data runs
 * two levels deep: s and headList at the top, then bodyList inside each header. Current prices in
 * the rows are strings, while the last* prices and the header prices are Object, so callers must
 * check the runtime type before using them as numbers. Accessors only store and return references.
 */
package com.drarivia.butcher.bean.result;

import java.util.List;

public class ResultWeeklyHistoryBean {

    private String s;
    /**
     * Null until set; the list is held by reference, not copied.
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
     * Both nested types are static, so HeadListBean and BodyListBean instances can be created
     * without any enclosing instance.
     */
    public static class HeadListBean {

        /**
         * headId is an int here, whereas the modify beans hold it as a String, so moving values
         * between them needs conversion: Integer.parseInt("42") gives 42, and a non-numeric string
         * throws NumberFormatException.
         */
        private int headId;
        private String person;
        private String phone;
        private String rptDate;
        private String message;
        /**
         * Object type lets these hold any value, including null; test with instanceof before
         * casting, since a cast to the wrong type throws ClassCastException.
         */
        private Object wholesaleprice;
        private Object retailprice;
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

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Object getWholesaleprice() {
            return wholesaleprice;
        }

        public void setWholesaleprice(Object wholesaleprice) {
            this.wholesaleprice = wholesaleprice;
        }

        public Object getRetailprice() {
            return retailprice;
        }

        public void setRetailprice(Object retailprice) {
            this.retailprice = retailprice;
        }

        public List<BodyListBean> getBodyList() {
            return bodyList;
        }

        public void setBodyList(List<BodyListBean> bodyList) {
            this.bodyList = bodyList;
        }

        public static class BodyListBean {

            private int commId;
            /**
             * Current prices are text: Double.parseDouble("12.50") gives 12.5, while null throws
             * NullPointerException and a non-numeric string throws NumberFormatException.
             */
            private String buyprice;
            private String outprice;
            private String outprice2;
            private String outprice4;
            /**
             * The last* prices are Object, unlike the String current prices beside them, so the
             * two members of a pair may hold different runtime types.
             */
            private Object lastbuyprice;
            private Object lastoutprice;
            private Object lastoutprice2;
            private Object lastoutprice4;

            public int getCommId() {
                return commId;
            }

            public void setCommId(int commId) {
                this.commId = commId;
            }

            public String getBuyprice() {
                return buyprice;
            }

            public void setBuyprice(String buyprice) {
                this.buyprice = buyprice;
            }

            public String getOutprice() {
                return outprice;
            }

            public void setOutprice(String outprice) {
                this.outprice = outprice;
            }

            public String getOutprice2() {
                return outprice2;
            }

            public void setOutprice2(String outprice2) {
                this.outprice2 = outprice2;
            }

            public String getOutprice4() {
                return outprice4;
            }

            public void setOutprice4(String outprice4) {
                this.outprice4 = outprice4;
            }

            public Object getLastbuyprice() {
                return lastbuyprice;
            }

            public void setLastbuyprice(Object lastbuyprice) {
                this.lastbuyprice = lastbuyprice;
            }

            public Object getLastoutprice() {
                return lastoutprice;
            }

            public void setLastoutprice(Object lastoutprice) {
                this.lastoutprice = lastoutprice;
            }

            public Object getLastoutprice2() {
                return lastoutprice2;
            }

            public void setLastoutprice2(Object lastoutprice2) {
                this.lastoutprice2 = lastoutprice2;
            }

            /**
             * Returns whatever object was set, or null if none was.
             */
            public Object getLastoutprice4() {
                return lastoutprice4;
            }

            public void setLastoutprice4(Object lastoutprice4) {
                this.lastoutprice4 = lastoutprice4;
            }
        }
    }
}
