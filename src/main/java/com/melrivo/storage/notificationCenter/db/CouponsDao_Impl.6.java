package com.melrivo.storage.notificationCenter.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melrivo.storage.notificationCenter.model.CouponDAO;
import com.melrivo.storage.notificationCenter.model.DescriptionDAO;
import com.melrivo.storage.notificationCenter.model.LocalizedStringDAO;
import com.melrivo.storage.notificationCenter.model.Source;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * This class reads the coupon table, whose rows store the localized description as flat
 * per-language columns. It rebuilds those columns into nested DescriptionDAO and
 * LocalizedStringDAO objects.
 */
public final class CouponsDao_Impl implements CouponsDao {
  /**
   * This single Converters instance is shared by every query in this DAO. It is used here only to
   * map the stored source integer.
   */
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  /**
   * Reads all remote coupons and maps each row, with its localized text groups, into coupon objects.
   */
  @Override
  public Object getAllRemote(Continuation<? super List<CouponDAO>> continuation) {
    // The filter compares the raw integer in the source column, so the literal here must stay in
    // step with the integer that Converters stores for a Source. Because of this filter, every
    // returned row has a non-NULL source equal to 1.
    final String _sql = "SELECT * FROM coupon WHERE source = 1";
    // The query has no placeholders, so zero bind arguments are acquired. The statement is
    // returned to Room's pool in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This signal is handed to the query so that cancelling the calling coroutine can abort a read
    // that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The Callable runs outside a transaction, as the false argument shows. The method suspends
    // until the list is ready.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CouponDAO>>() {
      @Override
      public List<CouponDAO> call() throws Exception {
        // Passing false means the cursor is not copied into memory first. It is read in place here
        // and must be closed before returning.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // fails on the first call if the table lacks any of these names, so renaming a column in
          // the table must be matched here. That includes the camelCase ones such as flatAmount
          // and the localized suffixes.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "code_name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_price");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsFlashCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flash_coupon");
          final int _cursorIndexOfIsExpiryDateVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expiry_date_visible");
          final int _cursorIndexOfFlatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "flatAmount");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfTitleAr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ar");
          final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
          final int _cursorIndexOfTitleFr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_fr");
          final int _cursorIndexOfBodyAr = CursorUtil.getColumnIndexOrThrow(_cursor, "body_ar");
          final int _cursorIndexOfBodyEn = CursorUtil.getColumnIndexOrThrow(_cursor, "body_en");
          final int _cursorIndexOfBodyFr = CursorUtil.getColumnIndexOrThrow(_cursor, "body_fr");
          final int _cursorIndexOfUrlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "url_ar");
          final int _cursorIndexOfUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "url_en");
          final int _cursorIndexOfUrlFr = CursorUtil.getColumnIndexOrThrow(_cursor, "url_fr");
          final int _cursorIndexOfConditionsTextAr = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_ar");
          final int _cursorIndexOfConditionsTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_en");
          final int _cursorIndexOfConditionsTextFr = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_fr");
          final int _cursorIndexOfMoreInfoLinkAr = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_ar");
          final int _cursorIndexOfMoreInfoLinkEn = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_en");
          final int _cursorIndexOfMoreInfoLinkFr = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_fr");
          final int _cursorIndexOfShareTextAr = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_ar");
          final int _cursorIndexOfShareTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_en");
          final int _cursorIndexOfShareTextFr = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_fr");
          final int _cursorIndexOfShortDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ar");
          final int _cursorIndexOfShortDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_en");
          final int _cursorIndexOfShortDescriptionFr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_fr");
          final int _cursorIndexOfThumbnailImageUrlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_ar");
          final int _cursorIndexOfThumbnailImageUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_en");
          final int _cursorIndexOfThumbnailImageUrlFr = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_fr");
          // The list is sized to the row count up front. An empty table gives an empty list, never
          // null.
          final List<CouponDAO> _result = new ArrayList<CouponDAO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CouponDAO _item;
            // Text columns are read as nullable. A row with a NULL id still produces a CouponDAO,
            // with a null id.
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCodeName;
            if (_cursor.isNull(_cursorIndexOfCodeName)) {
              _tmpCodeName = null;
            } else {
              _tmpCodeName = _cursor.getString(_cursorIndexOfCodeName);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            // Nullable numbers are read into boxed types so that a NULL column stays null instead
            // of becoming 0.
            final Float _tmpMaxPrice;
            if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
              _tmpMaxPrice = null;
            } else {
              _tmpMaxPrice = _cursor.getFloat(_cursorIndexOfMaxPrice);
            }
            final int _tmp;
            // There is no NULL check here because the WHERE clause admits only rows whose source
            // equals 1. A NULL source can never reach this read.
            _tmp = _cursor.getInt(_cursorIndexOfSource);
            // Each row goes through the same Converters instance that turns the stored integer
            // back into a Source. Changing that mapping changes what every returned coupon
            // carries.
            final Source _tmpSource = __converters.toSource(_tmp);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            // Flags are stored as integers and read without a NULL check. Any non-zero value
            // counts as true, so 1 and 2 both give true and only 0 gives false.
            _tmpIsActive = _tmp_1 != 0;
            final boolean _tmpIsFlashCoupon;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlashCoupon);
            _tmpIsFlashCoupon = _tmp_2 != 0;
            final boolean _tmpIsExpiryDateVisible;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsExpiryDateVisible);
            _tmpIsExpiryDateVisible = _tmp_3 != 0;
            final Integer _tmpFlatAmount;
            if (_cursor.isNull(_cursorIndexOfFlatAmount)) {
              _tmpFlatAmount = null;
            } else {
              // flatAmount is read as an int while percentage and max_price are read as floats.
              // The types chosen here must match what the CouponDAO constructor expects.
              _tmpFlatAmount = _cursor.getInt(_cursorIndexOfFlatAmount);
            }
            final Float _tmpPercentage;
            if (_cursor.isNull(_cursorIndexOfPercentage)) {
              _tmpPercentage = null;
            } else {
              _tmpPercentage = _cursor.getFloat(_cursorIndexOfPercentage);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final DescriptionDAO _tmpDescription;
            // The description is null only when all 24 localized columns are NULL. A single
            // non-NULL column in any group yields a DescriptionDAO, and its other groups may still
            // be null. A stored description whose every text is null therefore reads back as null,
            // not as an empty object.
            if (_cursor.isNull(_cursorIndexOfTitleAr) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr) && _cursor.isNull(_cursorIndexOfBodyAr) && _cursor.isNull(_cursorIndexOfBodyEn) && _cursor.isNull(_cursorIndexOfBodyFr) && _cursor.isNull(_cursorIndexOfUrlAr) && _cursor.isNull(_cursorIndexOfUrlEn) && _cursor.isNull(_cursorIndexOfUrlFr) && _cursor.isNull(_cursorIndexOfConditionsTextAr) && _cursor.isNull(_cursorIndexOfConditionsTextEn) && _cursor.isNull(_cursorIndexOfConditionsTextFr) && _cursor.isNull(_cursorIndexOfMoreInfoLinkAr) && _cursor.isNull(_cursorIndexOfMoreInfoLinkEn) && _cursor.isNull(_cursorIndexOfMoreInfoLinkFr) && _cursor.isNull(_cursorIndexOfShareTextAr) && _cursor.isNull(_cursorIndexOfShareTextEn) && _cursor.isNull(_cursorIndexOfShareTextFr) && _cursor.isNull(_cursorIndexOfShortDescriptionAr) && _cursor.isNull(_cursorIndexOfShortDescriptionEn) && _cursor.isNull(_cursorIndexOfShortDescriptionFr) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlAr) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlEn) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
              _tmpDescription = null;
            } else {
              final LocalizedStringDAO _tmpTitle;
              // Each group follows the same rule as the description. If any one of its three
              // languages is present, a LocalizedStringDAO is built and the missing languages are
              // set to null. The title is null only when the ar, en and fr columns are all NULL.
              if (_cursor.isNull(_cursorIndexOfTitleAr) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr)) {
                _tmpTitle = null;
              } else {
                final String _tmpTitleAr;
                if (_cursor.isNull(_cursorIndexOfTitleAr)) {
                  _tmpTitleAr = null;
                } else {
                  _tmpTitleAr = _cursor.getString(_cursorIndexOfTitleAr);
                }
                final String _tmpTitleEn;
                if (_cursor.isNull(_cursorIndexOfTitleEn)) {
                  _tmpTitleEn = null;
                } else {
                  _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
                }
                final String _tmpTitleFr;
                if (_cursor.isNull(_cursorIndexOfTitleFr)) {
                  _tmpTitleFr = null;
                } else {
                  _tmpTitleFr = _cursor.getString(_cursorIndexOfTitleFr);
                }
                // The arguments are passed in ar, en, fr order. Every group below must use the
                // same order, or the languages will be swapped silently.
                _tmpTitle = new LocalizedStringDAO(_tmpTitleAr,_tmpTitleEn,_tmpTitleFr);
              }
              final LocalizedStringDAO _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBodyAr) && _cursor.isNull(_cursorIndexOfBodyEn) && _cursor.isNull(_cursorIndexOfBodyFr)) {
                _tmpBody = null;
              } else {
                final String _tmpBodyAr;
                if (_cursor.isNull(_cursorIndexOfBodyAr)) {
                  _tmpBodyAr = null;
                } else {
                  _tmpBodyAr = _cursor.getString(_cursorIndexOfBodyAr);
                }
                final String _tmpBodyEn;
                if (_cursor.isNull(_cursorIndexOfBodyEn)) {
                  _tmpBodyEn = null;
                } else {
                  _tmpBodyEn = _cursor.getString(_cursorIndexOfBodyEn);
                }
                final String _tmpBodyFr;
                if (_cursor.isNull(_cursorIndexOfBodyFr)) {
                  _tmpBodyFr = null;
                } else {
                  _tmpBodyFr = _cursor.getString(_cursorIndexOfBodyFr);
                }
                _tmpBody = new LocalizedStringDAO(_tmpBodyAr,_tmpBodyEn,_tmpBodyFr);
              }
              final LocalizedStringDAO _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrlAr) && _cursor.isNull(_cursorIndexOfUrlEn) && _cursor.isNull(_cursorIndexOfUrlFr)) {
                _tmpUrl = null;
              } else {
                final String _tmpUrlAr;
                if (_cursor.isNull(_cursorIndexOfUrlAr)) {
                  _tmpUrlAr = null;
                } else {
                  _tmpUrlAr = _cursor.getString(_cursorIndexOfUrlAr);
                }
                final String _tmpUrlEn;
                if (_cursor.isNull(_cursorIndexOfUrlEn)) {
                  _tmpUrlEn = null;
                } else {
                  _tmpUrlEn = _cursor.getString(_cursorIndexOfUrlEn);
                }
                final String _tmpUrlFr;
                if (_cursor.isNull(_cursorIndexOfUrlFr)) {
                  _tmpUrlFr = null;
                } else {
                  _tmpUrlFr = _cursor.getString(_cursorIndexOfUrlFr);
                }
                _tmpUrl = new LocalizedStringDAO(_tmpUrlAr,_tmpUrlEn,_tmpUrlFr);
              }
              final LocalizedStringDAO _tmpConditionsText;
              if (_cursor.isNull(_cursorIndexOfConditionsTextAr) && _cursor.isNull(_cursorIndexOfConditionsTextEn) && _cursor.isNull(_cursorIndexOfConditionsTextFr)) {
                _tmpConditionsText = null;
              } else {
                final String _tmpConditionsTextAr;
                if (_cursor.isNull(_cursorIndexOfConditionsTextAr)) {
                  _tmpConditionsTextAr = null;
                } else {
                  _tmpConditionsTextAr = _cursor.getString(_cursorIndexOfConditionsTextAr);
                }
                final String _tmpConditionsTextEn;
                if (_cursor.isNull(_cursorIndexOfConditionsTextEn)) {
                  _tmpConditionsTextEn = null;
                } else {
                  _tmpConditionsTextEn = _cursor.getString(_cursorIndexOfConditionsTextEn);
                }
                final String _tmpConditionsTextFr;
                if (_cursor.isNull(_cursorIndexOfConditionsTextFr)) {
                  _tmpConditionsTextFr = null;
                } else {
                  _tmpConditionsTextFr = _cursor.getString(_cursorIndexOfConditionsTextFr);
                }
                _tmpConditionsText = new LocalizedStringDAO(_tmpConditionsTextAr,_tmpConditionsTextEn,_tmpConditionsTextFr);
              }
              final LocalizedStringDAO _tmpMoreInfoLink;
              if (_cursor.isNull(_cursorIndexOfMoreInfoLinkAr) && _cursor.isNull(_cursorIndexOfMoreInfoLinkEn) && _cursor.isNull(_cursorIndexOfMoreInfoLinkFr)) {
                _tmpMoreInfoLink = null;
              } else {
                final String _tmpMoreInfoLinkAr;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkAr)) {
                  _tmpMoreInfoLinkAr = null;
                } else {
                  _tmpMoreInfoLinkAr = _cursor.getString(_cursorIndexOfMoreInfoLinkAr);
                }
                final String _tmpMoreInfoLinkEn;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkEn)) {
                  _tmpMoreInfoLinkEn = null;
                } else {
                  _tmpMoreInfoLinkEn = _cursor.getString(_cursorIndexOfMoreInfoLinkEn);
                }
                final String _tmpMoreInfoLinkFr;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkFr)) {
                  _tmpMoreInfoLinkFr = null;
                } else {
                  _tmpMoreInfoLinkFr = _cursor.getString(_cursorIndexOfMoreInfoLinkFr);
                }
                _tmpMoreInfoLink = new LocalizedStringDAO(_tmpMoreInfoLinkAr,_tmpMoreInfoLinkEn,_tmpMoreInfoLinkFr);
              }
              final LocalizedStringDAO _tmpShareText;
              if (_cursor.isNull(_cursorIndexOfShareTextAr) && _cursor.isNull(_cursorIndexOfShareTextEn) && _cursor.isNull(_cursorIndexOfShareTextFr)) {
                _tmpShareText = null;
              } else {
                final String _tmpShareTextAr;
                if (_cursor.isNull(_cursorIndexOfShareTextAr)) {
                  _tmpShareTextAr = null;
                } else {
                  _tmpShareTextAr = _cursor.getString(_cursorIndexOfShareTextAr);
                }
                final String _tmpShareTextEn;
                if (_cursor.isNull(_cursorIndexOfShareTextEn)) {
                  _tmpShareTextEn = null;
                } else {
                  _tmpShareTextEn = _cursor.getString(_cursorIndexOfShareTextEn);
                }
                final String _tmpShareTextFr;
                if (_cursor.isNull(_cursorIndexOfShareTextFr)) {
                  _tmpShareTextFr = null;
                } else {
                  _tmpShareTextFr = _cursor.getString(_cursorIndexOfShareTextFr);
                }
                _tmpShareText = new LocalizedStringDAO(_tmpShareTextAr,_tmpShareTextEn,_tmpShareTextFr);
              }
              final LocalizedStringDAO _tmpShortDescription;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionAr) && _cursor.isNull(_cursorIndexOfShortDescriptionEn) && _cursor.isNull(_cursorIndexOfShortDescriptionFr)) {
                _tmpShortDescription = null;
              } else {
                final String _tmpShortDescriptionAr;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionAr)) {
                  _tmpShortDescriptionAr = null;
                } else {
                  _tmpShortDescriptionAr = _cursor.getString(_cursorIndexOfShortDescriptionAr);
                }
                final String _tmpShortDescriptionEn;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionEn)) {
                  _tmpShortDescriptionEn = null;
                } else {
                  _tmpShortDescriptionEn = _cursor.getString(_cursorIndexOfShortDescriptionEn);
                }
                final String _tmpShortDescriptionFr;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionFr)) {
                  _tmpShortDescriptionFr = null;
                } else {
                  _tmpShortDescriptionFr = _cursor.getString(_cursorIndexOfShortDescriptionFr);
                }
                _tmpShortDescription = new LocalizedStringDAO(_tmpShortDescriptionAr,_tmpShortDescriptionEn,_tmpShortDescriptionFr);
              }
              final LocalizedStringDAO _tmpThumbnailImageUrl;
              if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlAr) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlEn) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
                _tmpThumbnailImageUrl = null;
              } else {
                final String _tmpThumbnailImageUrlAr;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlAr)) {
                  _tmpThumbnailImageUrlAr = null;
                } else {
                  _tmpThumbnailImageUrlAr = _cursor.getString(_cursorIndexOfThumbnailImageUrlAr);
                }
                final String _tmpThumbnailImageUrlEn;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlEn)) {
                  _tmpThumbnailImageUrlEn = null;
                } else {
                  _tmpThumbnailImageUrlEn = _cursor.getString(_cursorIndexOfThumbnailImageUrlEn);
                }
                final String _tmpThumbnailImageUrlFr;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
                  _tmpThumbnailImageUrlFr = null;
                } else {
                  _tmpThumbnailImageUrlFr = _cursor.getString(_cursorIndexOfThumbnailImageUrlFr);
                }
                _tmpThumbnailImageUrl = new LocalizedStringDAO(_tmpThumbnailImageUrlAr,_tmpThumbnailImageUrlEn,_tmpThumbnailImageUrlFr);
              }
              // All eight groups are passed even when some of them are null. Only the all-NULL
              // case above skips creating the description.
              _tmpDescription = new DescriptionDAO(_tmpTitle,_tmpBody,_tmpUrl,_tmpConditionsText,_tmpMoreInfoLink,_tmpShareText,_tmpShortDescription,_tmpThumbnailImageUrl);
            }
            // The constructor's argument order differs from the column order: description comes
            // second, right after id. Keep this call in step with the CouponDAO constructor when
            // fields are added or reordered.
            _item = new CouponDAO(_tmpId,_tmpDescription,_tmpCodeName,_tmpStartDate,_tmpEndDate,_tmpMaxPrice,_tmpSource,_tmpIsActive,_tmpIsFlashCoupon,_tmpIsExpiryDateVisible,_tmpFlatAmount,_tmpPercentage,_tmpCurrency);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released. After release the statement may
          // be reused by another query.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
