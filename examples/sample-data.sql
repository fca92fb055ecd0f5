-- Sample rows for the example: one switch whose keys match the stand-in's start command in the
-- README, and two cards with their accounts.
insert into iso_switches values
    ('SW01', 'demo_user', 'demo_pass', 'N', '0123456789ABCDEF', 'FEDCBA9876543210', '89ABCDEF01234567', 'CAIC001');

insert into cards (card_no, expiry_on, card_access_code, first_name1, last_name1, gender, date_of_birth,
                   address1, city, state_code, zip_postal_code, home_phone_no, email) values
    ('4111111111111111', '2027-09-30', '1234', 'Michael', 'Smith', 'M', '1980-02-15',
     '1 Main St', 'Springfield', 'IL', '62701', '5550100', 'michael@example.com'),
    ('4222222222222222', '2028-03-31', '5678', 'Anna', 'Jones', 'F', '1975-11-02',
     '2 Oak Ave', 'Portland', 'OR', '97201', '5550200', 'anna@example.com');

insert into card_accounts values
    ('4111111111111111', '1000001'),
    ('4222222222222222', '1000002');
