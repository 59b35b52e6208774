package com.melrivo.storage.notificationCenter.db;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrivo.storage.notificationCenter.model.CouponDAO;
import com.melrivo.storage.notificationCenter.model.DescriptionDAO;
import com.melrivo.storage.notificationCenter.model.LocalizedStringDAO;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the coupon table. Every write runs on Room's coroutine executor inside a
 * transaction, and each SQL string is compiled once and reused.
 */
@SuppressWarnings("unchecked")
public final class CouponsDao_Impl implements CouponsDao {
    private final Converters __converters = new Converters();

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<CouponDAO> __insertionAdapterOfCouponDAO;
    private final SharedSQLiteStatement __preparedStmtOfClearRemote;
    private final SharedSQLiteStatement __preparedStmtOfClearRemoteNotActive;
    private final SharedSQLiteStatement __preparedStmtOfClearLocal;
    private final SharedSQLiteStatement __preparedStmtOfClearLocalNotActive;
    private final SharedSQLiteStatement __preparedStmtOfClear;
    private final SharedSQLiteStatement __preparedStmtOfActivate;
    private final SharedSQLiteStatement __preparedStmtOfDeactivate;
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public CouponsDao_Impl(RoomDatabase __database) {
        this.__db = __database;
        this.__insertionAdapterOfCouponDAO = new EntityInsertionAdapter<CouponDAO>(__database) {
            @Override
            public String createQuery() {
                // An existing row that conflicts with an incoming one on a unique or primary key
                // is replaced as a whole, including is_active. Re-inserting a coupon therefore
                // overwrites any earlier activate call with the object's own flag. There are 36
                // placeholders, in the same order as the column list, and bind must fill exactly
                // those positions.
                return "INSERT OR REPLACE INTO `coupon` (`id`,`code_name`,`start_date`,`end_date`,`max_price`,`source`,`is_active`,`is_flash_coupon`,`is_expiry_date_visible`,`flatAmount`,`percentage`,`currency`,`title_ar`,`title_en`,`title_fr`,`body_ar`,`body_en`,`body_fr`,`url_ar`,`url_en`,`url_fr`,`conditionsText_ar`,`conditionsText_en`,`conditionsText_fr`,`moreInfoLink_ar`,`moreInfoLink_en`,`moreInfoLink_fr`,`shareText_ar`,`shareText_en`,`shareText_fr`,`shortDescription_ar`,`shortDescription_en`,`shortDescription_fr`,`thumbnailImageUrl_ar`,`thumbnailImageUrl_en`,`thumbnailImageUrl_fr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Indices are 1-based and follow the column order in createQuery. When a list is
            // inserted, the same compiled statement is reused for each coupon. Every index is
            // bound on every call, with NULL where there is no value, so nothing from the previous
            // coupon stays bound.
            @Override
            public void bind(SupportSQLiteStatement stmt, CouponDAO value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getCodeName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCodeName());
                }
                if (value.getStartDate() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStartDate());
                }
                if (value.getEndDate() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEndDate());
                }
                if (value.getMaxPrice() == null) {
                    stmt.bindNull(5);
                } else {
                    // The value is stored with no more than float precision. For example, 0.1
                    // reads back as 0.10000000149011612.
                    stmt.bindDouble(5, value.getMaxPrice().floatValue());
                }
                // The converter's integer must match the literals the clear queries test.
                // clearRemote deletes rows where source is 1 and clearLocal deletes rows where
                // source is 0, so changing the mapping changes which rows those calls remove.
                stmt.bindLong(6, __converters.fromSource(value.getSource()));
                final int isActive;
                // Booleans are stored as 1 or 0 because the activate, deactivate and not-active
                // queries compare is_active with those integers.
                isActive = value.isActive() ? 1 : 0;
                stmt.bindLong(7, isActive);
                final int isFlashCoupon;
                isFlashCoupon = value.isFlashCoupon() ? 1 : 0;
                stmt.bindLong(8, isFlashCoupon);
                final int isExpiryDateVisible;
                isExpiryDateVisible = value.isExpiryDateVisible() ? 1 : 0;
                stmt.bindLong(9, isExpiryDateVisible);
                if (value.getFlatAmount() == null) {
                    stmt.bindNull(10);
                } else {
                    // The amount is bound as an integer column value.
                    stmt.bindLong(10, value.getFlatAmount());
                }
                if (value.getPercentage() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.getPercentage().floatValue());
                }
                if (value.getCurrency() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCurrency());
                }
                // The description is flattened into eight localized fields of three languages each
                // (ar, en, fr), which fill positions 13 to 36. A null field nulls its three
                // positions.
                final DescriptionDAO description = value.getDescription();
                if (description != null) {
                    final LocalizedStringDAO title = description.getTitle();
                    if (title != null) {
                        if (title.getAr() == null) {
                            stmt.bindNull(13);
                        } else {
                            stmt.bindString(13, title.getAr());
                        }
                        if (title.getEn() == null) {
                            stmt.bindNull(14);
                        } else {
                            stmt.bindString(14, title.getEn());
                        }
                        if (title.getFr() == null) {
                            stmt.bindNull(15);
                        } else {
                            stmt.bindString(15, title.getFr());
                        }
                    } else {
                        stmt.bindNull(13);
                        stmt.bindNull(14);
                        stmt.bindNull(15);
                    }
                    final LocalizedStringDAO body = description.getBody();
                    if (body != null) {
                        if (body.getAr() == null) {
                            stmt.bindNull(16);
                        } else {
                            stmt.bindString(16, body.getAr());
                        }
                        if (body.getEn() == null) {
                            stmt.bindNull(17);
                        } else {
                            stmt.bindString(17, body.getEn());
                        }
                        if (body.getFr() == null) {
                            stmt.bindNull(18);
                        } else {
                            stmt.bindString(18, body.getFr());
                        }
                    } else {
                        stmt.bindNull(16);
                        stmt.bindNull(17);
                        stmt.bindNull(18);
                    }
                    final LocalizedStringDAO url = description.getUrl();
                    if (url != null) {
                        if (url.getAr() == null) {
                            stmt.bindNull(19);
                        } else {
                            stmt.bindString(19, url.getAr());
                        }
                        if (url.getEn() == null) {
                            stmt.bindNull(20);
                        } else {
                            stmt.bindString(20, url.getEn());
                        }
                        if (url.getFr() == null) {
                            stmt.bindNull(21);
                        } else {
                            stmt.bindString(21, url.getFr());
                        }
                    } else {
                        stmt.bindNull(19);
                        stmt.bindNull(20);
                        stmt.bindNull(21);
                    }
                    final LocalizedStringDAO conditionsText = description.getConditionsText();
                    if (conditionsText != null) {
                        if (conditionsText.getAr() == null) {
                            stmt.bindNull(22);
                        } else {
                            stmt.bindString(22, conditionsText.getAr());
                        }
                        if (conditionsText.getEn() == null) {
                            stmt.bindNull(23);
                        } else {
                            stmt.bindString(23, conditionsText.getEn());
                        }
                        if (conditionsText.getFr() == null) {
                            stmt.bindNull(24);
                        } else {
                            stmt.bindString(24, conditionsText.getFr());
                        }
                    } else {
                        stmt.bindNull(22);
                        stmt.bindNull(23);
                        stmt.bindNull(24);
                    }
                    final LocalizedStringDAO moreInfoLink = description.getMoreInfoLink();
                    if (moreInfoLink != null) {
                        if (moreInfoLink.getAr() == null) {
                            stmt.bindNull(25);
                        } else {
                            stmt.bindString(25, moreInfoLink.getAr());
                        }
                        if (moreInfoLink.getEn() == null) {
                            stmt.bindNull(26);
                        } else {
                            stmt.bindString(26, moreInfoLink.getEn());
                        }
                        if (moreInfoLink.getFr() == null) {
                            stmt.bindNull(27);
                        } else {
                            stmt.bindString(27, moreInfoLink.getFr());
                        }
                    } else {
                        stmt.bindNull(25);
                        stmt.bindNull(26);
                        stmt.bindNull(27);
                    }
                    final LocalizedStringDAO shareText = description.getShareText();
                    if (shareText != null) {
                        if (shareText.getAr() == null) {
                            stmt.bindNull(28);
                        } else {
                            stmt.bindString(28, shareText.getAr());
                        }
                        if (shareText.getEn() == null) {
                            stmt.bindNull(29);
                        } else {
                            stmt.bindString(29, shareText.getEn());
                        }
                        if (shareText.getFr() == null) {
                            stmt.bindNull(30);
                        } else {
                            stmt.bindString(30, shareText.getFr());
                        }
                    } else {
                        stmt.bindNull(28);
                        stmt.bindNull(29);
                        stmt.bindNull(30);
                    }
                    final LocalizedStringDAO shortDescription = description.getShortDescription();
                    if (shortDescription != null) {
                        if (shortDescription.getAr() == null) {
                            stmt.bindNull(31);
                        } else {
                            stmt.bindString(31, shortDescription.getAr());
                        }
                        if (shortDescription.getEn() == null) {
                            stmt.bindNull(32);
                        } else {
                            stmt.bindString(32, shortDescription.getEn());
                        }
                        if (shortDescription.getFr() == null) {
                            stmt.bindNull(33);
                        } else {
                            stmt.bindString(33, shortDescription.getFr());
                        }
                    } else {
                        stmt.bindNull(31);
                        stmt.bindNull(32);
                        stmt.bindNull(33);
                    }
                    final LocalizedStringDAO thumbnailImageUrl = description.getThumbnailImageUrl();
                    if (thumbnailImageUrl != null) {
                        if (thumbnailImageUrl.getAr() == null) {
                            stmt.bindNull(34);
                        } else {
                            stmt.bindString(34, thumbnailImageUrl.getAr());
                        }
                        if (thumbnailImageUrl.getEn() == null) {
                            stmt.bindNull(35);
                        } else {
                            stmt.bindString(35, thumbnailImageUrl.getEn());
                        }
                        if (thumbnailImageUrl.getFr() == null) {
                            stmt.bindNull(36);
                        } else {
                            stmt.bindString(36, thumbnailImageUrl.getFr());
                        }
                    } else {
                        stmt.bindNull(34);
                        stmt.bindNull(35);
                        stmt.bindNull(36);
                    }
                } else {
                    // With no description, all 24 localized positions from 13 to 36 must still be
                    // bound to NULL, for the same reuse reason as above.
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                    stmt.bindNull(36);
                }
            }
        };
        // Shared statements hand out one compiled statement at a time. Each use is paired with
        // acquire and release.
        this.__preparedStmtOfClearRemote = new SharedSQLiteStatement(__database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM coupon WHERE source = 1";
                return _query;
            }
        };
        this.__preparedStmtOfClearRemoteNotActive = new SharedSQLiteStatement(__database) {
            @Override
            public String createQuery() {
                // Only inactive rows with source 1 are removed, so active ones survive.
                final String _query = "DELETE FROM coupon WHERE source = 1 AND is_active = 0";
                return _query;
            }
        };
        this.__preparedStmtOfClearLocal = new SharedSQLiteStatement(__database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM coupon WHERE source = 0";
                return _query;
            }
        };
        this.__preparedStmtOfClearLocalNotActive = new SharedSQLiteStatement(__database) {
            @Override
            public String createQuery() {
                // The same as the remote case, but for rows with source 0.
                final String _query = "DELETE FROM coupon WHERE source = 0 AND is_active = 0";
                return _query;
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM coupon";
                return _query;
            }
        };
        this.__preparedStmtOfActivate = new SharedSQLiteStatement(__database) {
            @Override
            public String createQuery() {
                // This sets the flag on the given row only. Other rows that are already active are
                // left unchanged.
                final String _query = "UPDATE coupon SET is_active=1 WHERE id=? ";
                return _query;
            }
        };
        this.__preparedStmtOfDeactivate = new SharedSQLiteStatement(__database) {
            @Override
            public String createQuery() {
                // This statement takes no id and clears the flag on every active row. The WHERE
                // clause means only rows that actually change are counted as updated.
                final String _query = "UPDATE coupon SET is_active=0 WHERE is_active=1 ";
                return _query;
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__database) {
            @Override
            public String createQuery() {
                // A null id never matches, because id=NULL is not true in SQL, so nothing is
                // deleted.
                final String _query = "DELETE FROM coupon WHERE id=?";
                return _query;
            }
        };
    }

    /**
     * The whole list is written in one transaction. If any row fails, setTransactionSuccessful is
     * skipped and endTransaction rolls back every row of the call. An empty list commits an empty
     * transaction.
     */
    @Override
    public Object insertAll(final List<CouponDAO> coupons,
                            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Beginning the transaction here nests it inside the one CoroutinesRoom.execute
                // opens when its second argument is true. The rollback rule still holds.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCouponDAO.insert(coupons);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * This does the same as insertAll for a single coupon, with the same replace-on-conflict rule.
     */
    @Override
    public Object insert(final CouponDAO coupon, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCouponDAO.insert(coupon);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * This deletes every row with source 1, whatever its is_active value. It succeeds even when no
     * row matches.
     */
    @Override
    public Object clearRemote(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in finally after
                // endTransaction. That way it goes back to the shared holder even when the delete
                // throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemote.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClearRemote.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * This keeps active rows with source 1 and deletes the rest of them.
     */
    @Override
    public Object clearRemoteNotActive(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteNotActive.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClearRemoteNotActive.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * This deletes every row with source 0, whatever its is_active value.
     */
    @Override
    public Object clearLocal(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearLocal.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClearLocal.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * This keeps active rows with source 0 and deletes the rest of them.
     */
    @Override
    public Object clearLocalNotActive(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearLocalNotActive.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClearLocalNotActive.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * This empties the table regardless of source or active flag.
     */
    @Override
    public Object clear(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClear.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * This sets is_active to 1 for the row whose id matches. If no row has that id, or id is null,
     * it updates nothing and throws nothing.
     */
    @Override
    public Object activate(final String id, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfActivate.acquire();
                int _argIndex = 1;
                // The argument is bound before the transaction begins. A null is bound explicitly
                // so that no id left over from an earlier use of the shared statement is reused.
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, id);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfActivate.release(_stmt);
                }
            }
        }, $completion);
    }

}
