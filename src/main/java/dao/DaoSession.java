/*
 * Wraps a database in a session that owns one MessageBeanDao. The constructor takes the master's
 * config for that DAO, clones it and gives the clone an identity scope of the requested type. It
 * then registers the DAO under MessageBean, so the session's generic calls can reach it.
 */
package dao;

import bean.MessageBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session holding the DAO of each entity of the schema; made by DaoMaster.newSession.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig messageBeanDaoConfig;

    private final MessageBeanDao messageBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        messageBeanDaoConfig = daoConfigMap.get(MessageBeanDao.class).clone();
        messageBeanDaoConfig.initIdentityScope(type);

        messageBeanDao = new MessageBeanDao(messageBeanDaoConfig, this);

        // Without this registration, session calls that take a MessageBean would find no DAO for
        // it.
        registerDao(MessageBean.class, messageBeanDao);
    }

    public MessageBeanDao getMessageBeanDao() {
        return messageBeanDao;
    }
}
