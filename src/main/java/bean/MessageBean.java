/*
 * Plain data holder for one stored system message: an id, title, publish date, body text and two
 * flags for read and deleted, each reached through a getter and setter pair with no checks or
 * conversion. The full constructor fills every column in field order, and the empty one leaves the
 * references null and the flags false.
 */
package bean;

import java.io.Serializable;

/**
 * 系统消息实体, the greenDAO entity behind the MESSAGE_BEAN table (see dao.MessageBeanDao).
 */
public class MessageBean implements Serializable {

    /**
     * A fixed serial version keeps serialized copies readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long, so the id can be null, unlike the primitive flags.
     */
    private Long id;
    private String title;
    private String publishDate;
    private String content;
    private boolean isRead;
    private boolean isDelete;

    public MessageBean(Long id, String title, String publishDate, String content, boolean isRead,
            boolean isDelete) {
        this.id = id;
        this.title = title;
        this.publishDate = publishDate;
        this.content = content;
        this.isRead = isRead;
        this.isDelete = isDelete;
    }

    public MessageBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishDate() {
        return this.publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getIsRead() {
        return this.isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public boolean getIsDelete() {
        return this.isDelete;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }
}
