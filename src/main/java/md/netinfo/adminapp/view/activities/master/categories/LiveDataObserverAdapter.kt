package md.netinfo.adminapp.view.activities.master.categories
