/*
 * Mirrors the message list reply: s carries the status text and bodys the messages, each with an
 * id, title, publish date and content. Those four match MessageBean's columns, and MessageBean
 * adds the read and deleted flags.
 */
package com.drarivia.butcher.bean.result;

import java.util.List;

/**
 * System message list response.
 */
public class ResultMessageBean {

    private String s;
    /**
     * Null until set, so a reply without the list leaves callers a null rather than an empty list.
     */
    private List<BodysBean> bodys;

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public List<BodysBean> getBodys() {
        return bodys;
    }

    public void setBodys(List<BodysBean> bodys) {
        this.bodys = bodys;
    }

    public static class BodysBean {

        /**
         * Primitive long, so an absent id reads as 0.
         */
        private long id;
        private String title;
        private String publishDate;
        private String content;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
