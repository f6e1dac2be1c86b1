@file:JvmName("BillingClientImplHuaweiKt")

package com.sysato.androidclient.shop

/**
 * Returned by toPriceType for any sku type string other than "0" or "2", and then sent unchanged
 * as the request's price type.
 */
const val PRICE_TYPE_UNKNOWN = -1

// Public key used to verify the signature of the in-app purchase data returned by Huawei.
const val IN_APP_PURCHASES_PUBLIC_KEY = "MIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEAwpP+kbEgpX5AHq+q2neMYT5lUe/BJ7dYDx0XS+7DksWtZQLqzqFi3hybH1Fz2vxwlPH4VkHeDrm8tKRsq599BzLaDPYufdtybAVW40pZX4EMvJU9176nzLJPtGUeHG+q16QbKqwybX13KSBauuE+ok+oKQYANyVMMBI26E1rRvxdohpeX43AkdMdmdam/vQ/vnkNZyQ3OWNRtSzG4rpK59hNKLxE6HHUPMkRKaUZeBOBh695FE6P2Yn1m9QyY7suCrvjCa04wNE/IwuoSLDxhw0UCeGeJMglufTj7RqgDnuwqtNVT3UoqrKw5gn4OSNspvwnBrz2X1k+8Dab3dOS+e5uU0qS3nu/VDc+b3OLLVxZExv3L36UxW5U4KfzuS2fLmmDIdW6HeKuGEf0KQNSFsp49aH/xXDL1xSQC5yQozjnLkw6Q3UcKkdlnYiix0gOh4e+pQ86R/28MufbImWdts212uktd7eev1UORfMs60KiVDOFKb16BZaCqO4uMr6LAgMBAAE="
