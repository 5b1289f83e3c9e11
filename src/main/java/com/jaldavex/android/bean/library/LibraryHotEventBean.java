/*
 * Carries an event id, name and logo for a compact event entry; the values pass through getters
 * and setters unchanged.
 */
package com.jaldavex.android.bean.library;

import java.io.Serializable;

public class LibraryHotEventBean implements Serializable {

        private String eventId;
        private String eventName;
        private String logo;

        public LibraryHotEventBean() {
        }

        /**
         * Stores the three values as given, while the no-argument constructor leaves all three
         * null.
         */
        public LibraryHotEventBean(String eventId, String eventName, String logo) {
                this.eventId = eventId;
                this.eventName = eventName;
                this.logo = logo;
        }

        public String getEventId() {
                return eventId;
        }

        public String getEventName() {
                return eventName;
        }

        public String getLogo() {
                return logo;
        }

        public void setEventId(String eventId) {
                this.eventId = eventId;
        }

        public void setEventName(String eventName) {
                this.eventName = eventName;
        }

        public void setLogo(String logo) {
                this.logo = logo;
        }
}
