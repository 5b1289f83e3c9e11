/*
 * Holds one country entry: an id, an index, a logo and four name variants told apart by suffix.
 * All are strings, and the getters and setters store and return them unchanged, so unset fields
 * read as null.
 */
package com.jaldavex.android.bean.library;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so Java derives the id from the
 * class structure. Adding, removing or retyping a field makes instances serialized earlier
 * incompatible.
 */
public class LibraryCountryBean implements Serializable {

        private String id;
        /**
         * Kept as a String, so compared as text "10" orders before "9".
         */
        private String index;
        private String logo;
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

        public String getLogo() {
                return logo;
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

        public void setLogo(String logo) {
                this.logo = logo;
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
