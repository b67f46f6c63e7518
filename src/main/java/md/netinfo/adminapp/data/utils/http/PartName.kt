package md.netinfo.adminapp.data.utils.http

/** The form name of an uploaded file part; ByteEncoder.encode sends the file under [name]. */
class PartName(val name: String)
