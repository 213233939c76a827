/*
 * Keeps listings and their images in two SQLite tables through one helper, storing each object as
 * Gson JSON beside the columns used in WHERE clauses. Reads go through list(), first(), count()
 * and images(), which replace the parsed id with the row id; writes go through update(), delete(),
 * insertProperty(), updateProperty() and saveImage(), each ending in changed(). changed() reruns
 * every Query LiveData that is currently observed, so observers see fresh results after any write
 * to either table. The LiveData methods build a new Query per call, and a Query runs its SQL only
 * while it has active observers.
 */
package app.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.model.api6.PropertyInfoApi6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The user's listings kept on the device (drafts and listings waiting for upload) with their
 * images: one SQLite row per listing or image, holding its JSON and the columns it is looked up
 * by. Implements PropertyInfoDao; ImageRepository reads and writes the images through it. The
 * LiveData it hands out are queried again after every write.
 */
public class PropertyStore extends SQLiteOpenHelper implements PropertyInfoDao {
    /**
     * Its columns copy fields of the JSON so they can be filtered in SQL; values() must keep them
     * in step with json.
     */
    private static final String TABLE = "property_info";
    private static final String IMAGES = "property_images";
    /**
     * Status names spliced into SQL as text; they match because values() stores the enum's name(),
     * so renaming an ApiStatusEnum constant means changing this list too.
     */
    private static final String UPLOAD_STATES = "('STARTED','PENDING','UPLOADING','FAILED','QUOTA_INSUFFICIENT','CROSS_CITY_LIMIT_REACHED')";
    private final Gson gson = new Gson();
    /**
     * Active queries only; CopyOnWriteArrayList lets changed() iterate while queries add or remove
     * themselves on another thread without a ConcurrentModificationException.
     */
    private final List<Query<?>> observed = new CopyOnWriteArrayList<>();

    public PropertyStore(Context context, String name) {
        // Version 1 with the default cursor factory (null); name is the database file name.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row, so a local id never
        // comes to name a later listing.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT, job_id TEXT,"
                + " property_id TEXT, api_status TEXT, in_draft INTEGER, json TEXT)");
        // property_local_id and job_id tie an image to its listing; unique_id names a single
        // image.
        db.execSQL("CREATE TABLE " + IMAGES + " (id INTEGER PRIMARY KEY AUTOINCREMENT, property_local_id TEXT,"
                + " unique_id TEXT, job_id TEXT, json TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** A LiveData that runs its query when observed and again after each write. */
    private final class Query<T> extends LiveData<T> {
        private final Callable<T> query;

        Query(Callable<T> query) {
            this.query = query;
        }

        /**
         * Runs the query on the calling thread and hands the result to postValue, which delivers
         * it on the main thread; a checked failure becomes an IllegalStateException thrown to that
         * caller, which may be a writer inside changed().
         */
        void refresh() {
            try {
                postValue(query.call());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        protected void onActive() {
            // Registering before the refresh means a write landing in between still reaches this
            // query; inactive queries miss writes, and this refresh catches them up.
            observed.add(this);
            refresh();
        }

        @Override
        protected void onInactive() {
            observed.remove(this);
        }
    }

    /**
     * Runs after every write, even when no row changed, and reruns the full SQL of each active
     * query whichever table it reads.
     */
    private void changed() {
        for (Query<?> query : observed) {
            query.refresh();
        }
    }

    // Listings

    private ContentValues values(PropertyInfoApi6 property) {
        // id is left out, so updating a row by id never moves it to another id.
        ContentValues values = new ContentValues();
        values.put("user_id", property.getUserId());
        values.put("job_id", property.getJobId());
        values.put("property_id", property.getPropertyId());
        // Stored as the enum name; a null status becomes SQL NULL, which no = or IN filter in this
        // class matches.
        values.put("api_status", property.getApiStatus() == null ? null : property.getApiStatus().name());
        // 1 or 0, so the draft counts can filter with in_draft = 1 or in_draft = 0.
        values.put("in_draft", property.isInDraft() ? 1 : 0);
        values.put("json", gson.toJson(property));
        return values;
    }

    private List<PropertyInfoApi6> list(String where, String... args) {
        List<PropertyInfoApi6> list = new ArrayList<>();
        // Ordered by id ascending, so first() yields the oldest match; the row id then replaces
        // whatever id the JSON held.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"id", "json"}, where, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                PropertyInfoApi6 property = gson.fromJson(cursor.getString(1), PropertyInfoApi6.class);
                property.setId(cursor.getInt(0));
                list.add(property);
            }
        }
        return list;
    }

    private PropertyInfoApi6 first(String where, String... args) {
        // Parses every match to return one of them; null when nothing matches.
        List<PropertyInfoApi6> list = list(where, args);
        return list.isEmpty() ? null : list.get(0);
    }

    private int count(String where, String... args) {
        // where follows WHERE unchanged and only args are bound, so where must not be empty;
        // countProperties passes 1 = 1 to count all rows.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE + " WHERE " + where, args)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /**
     * Re-reads each matching listing, sets its queue status and rewrites its row by id; a null
     * apiName keeps the stored one. Returns rows written, e.g. two rows with job_id J1 give 2, and
     * changed() runs once even when nothing matched.
     */
    private int update(String where, String[] args, ApiStatusEnum status, String cause, String apiName) {
        int updated = 0;
        for (PropertyInfoApi6 property : list(where, args)) {
            property.setQueueStatus(cause, status, apiName == null ? property.getApiName() : apiName);
            updated += getWritableDatabase().update(TABLE, values(property), "id = ?", new String[]{String.valueOf(property.getId())});
        }
        changed();
        return updated;
    }

    private void delete(String where, String... args) {
        getWritableDatabase().delete(TABLE, where, args);
        changed();
    }

    @Override
    public void insert(PropertyInfoApi6... properties) {
        // Each insertProperty call runs changed(), so inserting three listings refreshes observers
        // three times.
        for (PropertyInfoApi6 property : properties) {
            insertProperty(property);
        }
    }

    /** Inserts a new listing, or replaces the row of its local id; returns the local id. */
    @Override
    public long insertProperty(PropertyInfoApi6 property) {
        ContentValues values = values(property);
        // A positive local id goes into the row, so CONFLICT_REPLACE overwrites that row; with 0
        // or less SQLite assigns the next id.
        if (property.getId() > 0) {
            values.put("id", property.getId());
        }
        // The returned row id is not set on property; insertWithOnConflict gives -1 when the
        // insert fails.
        long id = getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        changed();
        return id;
    }

    @Override
    public void updateProperty(PropertyInfoApi6 property) {
        // Matches by local id alone; a listing whose id is 0 updates no row, as AUTOINCREMENT ids
        // start at 1.
        getWritableDatabase().update(TABLE, values(property), "id = ?", new String[]{String.valueOf(property.getId())});
        changed();
    }

    @Override
    public LiveData<List<PropertyInfoApi6>> observeProperties(String userId) {
        return getPropertyListByUserId(userId);
    }

    @Override
    public PropertyInfoApi6 getPropertyById(String id) {
        return first("id = ?", id);
    }

    @Override
    public PropertyInfoApi6 getPropertyByKey(String key, String userId) {
        return getPropertyInfo(key, userId);
    }

    @Override
    public void deleteProperty(String id) {
        delete("id = ?", id);
    }

    @Override
    public PropertyInfoApi6 getPropertyByReference(String reference, String userId) {
        return first("property_id = ? AND user_id = ?", reference, userId);
    }

    @Override
    public List<Integer> getPropertyIds(String userId) {
        List<Integer> ids = new ArrayList<>();
        for (PropertyInfoApi6 property : list("user_id = ?", userId)) {
            ids.add(property.getId());
        }
        return ids;
    }

    @Override
    public LiveData<Integer> observePropertyCount(String userId) {
        // A new Query per call; it counts only while observed.
        return new Query<>(() -> count("user_id = ?", userId));
    }

    @Override
    public long countProperties() {
        return count("1 = 1");
    }

    @Override
    public LiveData<PropertyInfoApi6> observeProperty(String id, String userId) {
        return new Query<>(() -> first("id = ? AND user_id = ?", id, userId));
    }

    @Override
    public int updatePropertyStatus(String id, ApiStatusEnum status, String reason, String userId) {
        return update("id = ? AND user_id = ?", new String[]{id, userId}, status, reason, null);
    }

    @Override
    public int updatePropertyDetails(int apiId, ApiStatusEnum status, String title, String reason, String apiStatus) {
        // First stores the title and status on every listing with this server id, each through
        // updateProperty and its own changed(), then update() re-reads them to set the queue
        // status; the returned count comes from update().
        for (PropertyInfoApi6 property : list("property_id = ?", String.valueOf(apiId))) {
            property.setTitleLang1(title);
            property.setStatus(apiStatus);
            updateProperty(property);
        }
        return update("property_id = ?", new String[]{String.valueOf(apiId)}, status, reason, null);
    }

    @Override
    public Integer getPropertyVersion(String id) {
        return null;
    }

    @Override
    public int updatePropertyStatusById(int propertyId, ApiStatusEnum status, String reason) {
        return update("id = ?", new String[]{String.valueOf(propertyId)}, status, reason, null);
    }

    @Override
    public int updatePropertyStatusByKey(String propertyKey, ApiStatusEnum status, String reason, String userId) {
        return update("job_id = ? AND user_id = ?", new String[]{propertyKey, userId}, status, reason, null);
    }

    @Override
    public LiveData<Integer> observeStatusCount(String status) {
        return new Query<>(() -> count("api_status = ?", status));
    }

    @Override
    public Integer getPropertyCountByKey(String key) {
        return count("job_id = ?", key);
    }

    @Override
    public Integer getCountByUser(String userId) {
        return count("user_id = ?", userId);
    }

    @Override
    public void deletePropertiesByUser(String userId) {
        delete("user_id = ?", userId);
    }

    @Override
    public void deleteProperty(PropertyInfoApi6 property) {
        delete("id = ?", String.valueOf(property.getId()));
    }

    @Override
    public void deleteByJobId(String jobId) {
        delete("job_id = ?", jobId);
    }

    @Override
    public void deleteByPropertyId(String propertyId) {
        delete("property_id = ?", propertyId);
    }

    @Override
    public Integer getDraftCountByUserId(String userId) {
        return count("user_id = ? AND in_draft = 1", userId);
    }

    @Override
    public LiveData<Integer> getDraftCountLiveData(String userId) {
        return new Query<>(() -> getDraftCountByUserId(userId));
    }

    @Override
    public int getFailurePropertyCountByUserId(String userId) {
        // Matches because values() stores the status by name().
        return count("user_id = ? AND api_status = 'FAILED'", userId);
    }

    @Override
    public long getLastRowId() {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT MAX(id) FROM " + TABLE, null)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    @Override
    public PropertyInfoApi6 getPropertyByJobId(String jobId) {
        return first("job_id = ?", jobId);
    }

    @Override
    public PropertyInfoApi6 getPropertyByLocalId(String id, String userId) {
        return first("id = ? AND user_id = ?", id, userId);
    }

    /** Listings of the user, not drafts, that are waiting for upload or whose upload failed. */
    @Override
    public Integer getPropertyIdsCountToUploadByUserId(String userId) {
        // Counts by loading and parsing each matching listing and taking the list size.
        return getPropertyIdsListToUploadByUserId(userId).size();
    }

    @Override
    public List<Integer> getPropertyIdsListToUploadByUserId(String userId) {
        List<Integer> ids = new ArrayList<>();
        // UPLOAD_STATES is pasted into the SQL; only userId is bound.
        for (PropertyInfoApi6 property : list("user_id = ? AND in_draft = 0 AND api_status IN " + UPLOAD_STATES, userId)) {
            ids.add(property.getId());
        }
        return ids;
    }

    @Override
    public PropertyInfoApi6 getPropertyInfo(String jobId, String userId) {
        return first("job_id = ? AND user_id = ?", jobId, userId);
    }

    @Override
    public LiveData<List<PropertyInfoApi6>> getPropertyListByUserId(String userId) {
        return new Query<>(() -> list("user_id = ?", userId));
    }

    @Override
    public LiveData<PropertyInfoApi6> getPropertyLiveData(String jobId, String userId) {
        return new Query<>(() -> getPropertyInfo(jobId, userId));
    }

    @Override
    public LiveData<Integer> getUploadingPropertyCount(String userId) {
        // Narrower than UPLOAD_STATES: FAILED and the quota and city-limit states are left out, so
        // failed listings are not counted here.
        return new Query<>(() -> count("user_id = ? AND api_status IN ('STARTED','PENDING','UPLOADING')", userId));
    }

    @Override
    public void updateStatusByJobId(String jobId, ApiStatusEnum status, String apiFailureCause, String apiSourceName) {
        // Unlike the status-only updates above, apiSourceName here replaces the stored api name
        // unless it is null.
        update("job_id = ?", new String[]{jobId}, status, apiFailureCause, apiSourceName);
    }

    @Override
    public void updateStatusByLocalId(String localId, ApiStatusEnum status, String apiFailureCause, String apiSourceName) {
        update("id = ?", new String[]{localId}, status, apiFailureCause, apiSourceName);
    }

    @Override
    public void updateStatusAndCauseByPropertyLocalId(int propertyLocalId, ApiStatusEnum status, String apiFailureCause, String apiSourceName, String userId) {
        update("id = ? AND user_id = ?", new String[]{String.valueOf(propertyLocalId), userId}, status, apiFailureCause, apiSourceName);
    }

    @Override
    public void updateStatusByPropertyLocalId(int propertyLocalId, ApiStatusEnum status, String userId) {
        // Passes null for cause and api name, so the stored api name stays.
        update("id = ? AND user_id = ?", new String[]{String.valueOf(propertyLocalId), userId}, status, null, null);
    }

    // Images (ImageRepository)

    private List<Images> images(String where, String... args) {
        List<Images> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(IMAGES, new String[]{"id", "json"}, where, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                Images image = gson.fromJson(cursor.getString(1), Images.class);
                image.setId(cursor.getInt(0));
                list.add(image);
            }
        }
        return list;
    }

    public long saveImage(Images image) {
        ContentValues values = new ContentValues();
        if (image.getId() > 0) {
            values.put("id", image.getId());
        }
        values.put("property_local_id", image.getPropertyId());
        values.put("unique_id", image.getUniqueId());
        values.put("job_id", image.getJobId());
        values.put("json", gson.toJson(image));
        long id = getWritableDatabase().insertWithOnConflict(IMAGES, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        // The row id goes back into image, narrowed to int, so saving the same object again
        // replaces its row; the JSON was written before this and holds the old id, which images()
        // overrides on read.
        image.setId((int) id);
        changed();
        return id;
    }

    public List<Images> getImagesByPropertyLocalId(String propertyLocalId) {
        return images("property_local_id = ?", propertyLocalId);
    }

    public LiveData<List<Images>> getImagesLiveDataByPropertyLocalId(String propertyLocalId) {
        return new Query<>(() -> getImagesByPropertyLocalId(propertyLocalId));
    }

    /** The images of one listing, by its job id (the code its images were saved under). */
    public List<Images> getImagesByUniqueCode(String uniqueCode) {
        return images("job_id = ?", uniqueCode);
    }

    public Images getImageByUniqueId(String uniqueId) {
        // The lowest id wins when several images share the unique id; null when none.
        List<Images> list = images("unique_id = ?", uniqueId);
        return list.isEmpty() ? null : list.get(0);
    }

    public void deleteImage(Images image) {
        // Deletes by row id only, so an image with id 0 matches no row.
        getWritableDatabase().delete(IMAGES, "id = ?", new String[]{String.valueOf(image.getId())});
        changed();
    }

    public void deleteImagesByUniqueCode(String uniqueCode) {
        getWritableDatabase().delete(IMAGES, "job_id = ?", new String[]{uniqueCode});
        changed();
    }
}
