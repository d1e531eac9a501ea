/*
 * Room row linking a draft id to its user id, read and written by UserDraftDaoImpl through the
 * draft-id and userId accessors.
 */
package app.data.project;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class UserDraftEntity {
    /**
     * Primary key; it starts with a fixed non-null value until setDraftId replaces it.
     */
    @PrimaryKey
    @NonNull
    public String id = "123456";
    public String userId;

    public String getDraftId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public void setDraftId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "UserDraftEntity{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                '}';
    }
}
