/*
 * Holds one page of operation records from the record query.
 */
package com.zy.gamapp.family

data class FamilyOperationRecords(val list: ArrayList<FamilyOperationRecord>)
