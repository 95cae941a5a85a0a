/*
 * Converts between BigDecimal and its decimal text so Room can store it as a string column; null
 * or unparsable text reads back as null instead of throwing.
 */
package com.norrifen.truck.sdk.internal.database;

import androidx.room.TypeConverter;

import java.math.BigDecimal;

public class BigDecimalConverter {
    @TypeConverter
    public BigDecimal parseBigDecimal(String data){
        try {
            return new BigDecimal(data);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    @TypeConverter
    public String formatBigDecimal(BigDecimal data){
        if(data == null)
        {
            return null;
        }
        else
        {
            return data.toString();
        }
    }
}
