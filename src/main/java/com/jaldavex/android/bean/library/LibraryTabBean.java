/*
 * Holds one tab entry: an id, an index and four name variants, all strings with plain accessors.
 * It has the fields of LibraryCountryBean without the logo.
 */
package com.jaldavex.android.bean.library;

import java.io.Serializable;

/**
 * Like the other library beans it declares no serialVersionUID, so a field change alters the
 * derived id and instances serialized earlier can no longer be read.
 */
public class LibraryTabBean implements Serializable {

        private String id;
        private String index;
        private String nameChn;
        private String nameEn;
        private String namePy;
        private String nameZht;

        public String getId() {
                return id;
        }

        public String getIndex() {
                return index;
        }

        public String getNameChn() {
                return nameChn;
        }

        public String getNameEn() {
                return nameEn;
        }

        public String getNamePy() {
                return namePy;
        }

        public String getNameZht() {
                return nameZht;
        }

        public void setId(String id) {
                this.id = id;
        }

        public void setIndex(String index) {
                this.index = index;
        }

        public void setNameChn(String nameChn) {
                this.nameChn = nameChn;
        }

        public void setNameEn(String nameEn) {
                this.nameEn = nameEn;
        }

        public void setNamePy(String namePy) {
                this.namePy = namePy;
        }

        public void setNameZht(String nameZht) {
                this.nameZht = nameZht;
        }
}
