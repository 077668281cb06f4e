package com.lorlerio.financialapp.beans;

/**
 * Type argument of messageStationletterAndAnnouncement (/cms/client/mail/detail). The letter's
 * mesTitle and mesContent come at the top level of the reply and are read through
 * BaseHttpResult.getMesTitle() and getMesContent(), so this class has no fields.
 */
public class StationLetterAndAnnouncementBean {
}
