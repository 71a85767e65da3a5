/*
 * Stores one query type in Realm and shows it in lists by its name through toString.
 */
package com.vallero.data.api.result;

import io.realm.RealmObject;

/**
 * Realm-persisted query type. genre ("gkcf" or "lqcf") is set locally after download and is what
 * the local source filters on.
 */
public class ConsultTypeBean extends RealmObject {
    private String typeId;
    private String typeName;
    /**
     * Has no getter here; a Realm query on "genre" reads it by field name, so renaming the field
     * breaks such queries.
     */
    private String genre;

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /** The name a spinner of these shows. */
    @Override
    public String toString() {
        return typeName;
    }
}
